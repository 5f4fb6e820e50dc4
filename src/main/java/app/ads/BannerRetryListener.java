/*
 * Second banner stage on the gallery screen. When the backup Facebook banner fails, the error is
 * logged and the first AdMob banner view is loaded with a plain request, and BannerLoadCallback
 * receives its outcome. The click, load and impression callbacks do nothing.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import com.google.android.gms.ads.AdRequest;

public class BannerRetryListener implements AdListener {
    public final GalleryBannerListener owner;

    public BannerRetryListener(GalleryBannerListener gallerybannerlistener) {
        owner = gallerybannerlistener;

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError aderror) {
        Log.e("Error in Load Banner Ad", aderror.getErrorMessage());
        AdRequest adrequest = new AdRequest.Builder().build();
        owner.activity.googleAdView1.setAdListener(new BannerLoadCallback(this));
        owner.activity.googleAdView1.loadAd(adrequest);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
