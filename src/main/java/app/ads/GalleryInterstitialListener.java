/*
 * Watches the gallery's backup Facebook interstitial. Only onError acts: it logs, then runs
 * GalleryInterstitialLoader after 3000 ms on a Handler tied to the calling thread's looper to try
 * AdMob. A successful load is not shown from here.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class GalleryInterstitialListener implements InterstitialAdListener {
    public final GalleryBannerLoader owner;

    public GalleryInterstitialListener(GalleryBannerLoader gallerybannerloader) {
        owner = gallerybannerloader;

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
        new Handler().postDelayed(new GalleryInterstitialLoader(this), 3000L);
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
