package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Toggles the second AdMob banner, gmsBannerAd2, reached through three owner links.
 */
public class NativeAdVisibilityCallback extends AdListener {
    public final BannerAdLoader owner;

    public NativeAdVisibilityCallback(BannerAdLoader banneradloader) {
    	super();
        owner = banneradloader;

    }

    @Override
    public void onAdFailedToLoad(int i) {
        // GONE, so the failed banner gives up its space.
        owner.owner.owner.activity.gmsBannerAd2.setVisibility(View.GONE);

    }

    @Override
    public void onAdLoaded() {
        owner.owner.owner.activity.gmsBannerAd2.setVisibility(View.VISIBLE);

    }
}
