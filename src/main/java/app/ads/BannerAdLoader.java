package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Third step of the ViewActivity page banner chain, on gmsBannerAd1: shows it once loaded, or
 * hides it and moves on to gmsBannerAd2.
 */
public class BannerAdLoader extends AdListener {
    public final ViewAdMobFallbackListener owner;

    public BannerAdLoader(ViewAdMobFallbackListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // gmsBannerAd1 is hidden first, so a failed banner takes no room while gmsBannerAd2 loads.
        owner.owner.activity.gmsBannerAd1.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The next listener receives this loader as the step before it.
        owner.owner.activity.gmsBannerAd2.setAdListener(new NativeAdVisibilityCallback(this));
        owner.owner.activity.gmsBannerAd2.loadAd(adRequest);
    }

    @Override
    public void onAdLoaded() {
        // Made visible only once it has loaded.
        owner.owner.activity.gmsBannerAd1.setVisibility(View.VISIBLE);
    }
}
