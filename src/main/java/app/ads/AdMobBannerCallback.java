package app.ads;

import android.view.View;

import services.ads.AdListenerBase;
import services.ads.AdLoadRequest;

public class AdMobBannerCallback extends AdListenerBase {
    public final ViewAdMobBannerListener owner;

    @Override
    public void onAdFailedToLoad(int i) {
        // The first banner is hidden before the second is requested, so a failed slot takes no
        // space.
        owner.owner.adMobBanner.setVisibility(View.GONE);
        AdLoadRequest.AdRequestBuilder builder = new AdLoadRequest.AdRequestBuilder();
        builder.config.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdLoadRequest adRequest = builder.build();
        owner.owner.adMobBannerSecond.setAdListener(new BannerVisibilityCallback(this));
        owner.owner.adMobBannerSecond.loadAd(adRequest);
    }

    /**
     * Only the first banner's visibility changes here. BannerVisibilityCallback handles the second
     * banner's.
     */
    @Override
    public void onAdLoaded() {
        owner.owner.adMobBanner.setVisibility(View.VISIBLE);
    }

    public AdMobBannerCallback(ViewAdMobBannerListener adMobBannerListener)
    {
        owner = adMobBannerListener;
    }
}
