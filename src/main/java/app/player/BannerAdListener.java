/*
 * Audience Network banner listener for VideoPlayerActivity. Only onError acts: it logs the
 * message, clears adContainer, puts bannerAdView2 in it and starts that banner's load. The other
 * callbacks do nothing.
 */
package app.player;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivity;

/**
 * Player banner: when the first banner fails, bannerAdView2 takes its place in the container and
 * is loaded.
 */
public class BannerAdListener implements AdListener {
    public final VideoPlayerActivity activity;

    public BannerAdListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("Error in Load Banner Ad", adError.getErrorMessage());
        // Clearing first removes the failed banner, so the container holds only bannerAdView2
        // afterwards.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.bannerAdView2);
        activity.bannerAdView2.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
