/*
 * First banner stage on the gallery screen, attached to the primary Facebook banner. On error it
 * logs the message, swaps the ad container's content for the backup Facebook banner and loads it
 * with BannerRetryListener, which begins the further fallbacks.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.hd.fast.video.downloader.fbvideodownloader.GalleryActivity;

public class GalleryBannerListener implements AdListener {
    public final GalleryActivity activity;

    public GalleryBannerListener(GalleryActivity galleryactivity) {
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
        Log.e("Error in Load Banner Ad", aderror.getErrorMessage());
        // The container is cleared first so that it holds only the backup banner.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.facebookBannerAd2);
        activity.facebookBannerAd2.setAdListener(new BannerRetryListener(this));
        activity.facebookBannerAd2.loadAd();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
