/*
 * Third banner stage on the gallery screen. When the first AdMob banner fails, the second AdMob
 * banner is loaded with its own visibility callback. When the first banner succeeds, it is made
 * visible.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import com.google.android.gms.ads.AdRequest;

public class BannerLoadCallback extends AdListener {
    public final BannerRetryListener owner;

    public BannerLoadCallback(BannerRetryListener bannerretrylistener) {
        owner = bannerretrylistener;

    }

    @Override
    public void onAdFailedToLoad(int i) {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adrequest = builder.build();
        owner.owner.activity.googleAdView2.setAdListener(new BannerVisibilityCallback2(this));
        owner.owner.activity.googleAdView2.loadAd(adrequest);
    }

    @Override
    public void onAdLoaded() {
        // Reached through BannerRetryListener and GalleryBannerListener to the gallery activity.
        owner.owner.activity.googleAdView1.setVisibility(View.VISIBLE);
    }
}
