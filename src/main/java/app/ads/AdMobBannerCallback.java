/*
 * Reacts to the first AdMob banner load started by ViewAdMobBannerListener: a success makes that
 * banner visible, while a failure hides it and starts loading the second AdMob banner, whose
 * visibility BannerVisibilityCallback then controls.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class AdMobBannerCallback extends AdListener {
    /**
     * Reached as owner.owner to get the BannerLoadListener that holds both AdMob banner views.
     */
    public final ViewAdMobBannerListener owner;

    @Override
    public void onAdFailedToLoad(int i) {
        owner.owner.adMobBanner.setVisibility(View.GONE);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        owner.owner.adMobBannerSecond.setAdListener(new BannerVisibilityCallback(this));
        owner.owner.adMobBannerSecond.loadAd(adRequest);
    }

    @Override
    public void onAdLoaded() {
        owner.owner.adMobBanner.setVisibility(View.VISIBLE);
    }

    public AdMobBannerCallback(ViewAdMobBannerListener adMobBannerListener)
    {
        owner = adMobBannerListener;
    }
}
