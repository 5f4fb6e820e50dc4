/*
 * Shows or hides the first AdMob banner view by load outcome, reaching the activity through
 * DialogBannerCallback, BannerRetryListener and GalleryBannerListener. Failure uses GONE, so no
 * empty space remains.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;

public class ViewBannerCallback extends AdListener {
    public final DialogBannerCallback owner;

    public ViewBannerCallback(DialogBannerCallback dialogbannercallback) {
    	super();
        owner = dialogbannercallback;

    }

    @Override
    public void onAdFailedToLoad(int i) {
        owner.owner.owner.activity.googleAdView1.setVisibility(View.GONE);

    }

    @Override
    public void onAdLoaded() {
        owner.owner.owner.activity.googleAdView1.setVisibility(View.VISIBLE);

    }
}
