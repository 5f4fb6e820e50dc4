/*
 * Head of the gallery interstitial chain, listening on the first Facebook interstitial. Its
 * activity field is the root that every later link reaches through owner references. On error it
 * logs and schedules GalleryBannerLoader after 3000 ms. Other events are ignored, so fallbacks run
 * only on failure.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.hd.fast.video.downloader.fbvideodownloader.GalleryActivity;

public class GalleryInterstitialRetryListener implements InterstitialAdListener {
    public final GalleryActivity activity;

    public GalleryInterstitialRetryListener(GalleryActivity galleryactivity) {
        activity = galleryactivity;

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError aderror) {
        Log.e("Gallery", "Interstitial ad failed to load: " + aderror.getErrorMessage());
        new Handler().postDelayed(new GalleryBannerLoader(this), 3000L);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
