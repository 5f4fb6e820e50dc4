/*
 * Last link in the gallery banner chain. It shows the second AdMob banner once it loads and
 * removes it on failure, with no further fallback.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;

public class BannerVisibilityCallback2 extends AdListener {
    public final BannerLoadCallback owner;

    public BannerVisibilityCallback2(BannerLoadCallback bannerloadcallback) {
        owner = bannerloadcallback;

    }

    @Override
    public void onAdFailedToLoad(int i) {
        // GONE, so the hidden banner also gives up its layout space.
        owner.owner.owner.activity.googleAdView2.setVisibility(View.GONE);

    }

    @Override
    public void onAdLoaded() {
        // The banner becomes visible only after a successful load.
        owner.owner.owner.activity.googleAdView2.setVisibility(View.VISIBLE);

    }
}
