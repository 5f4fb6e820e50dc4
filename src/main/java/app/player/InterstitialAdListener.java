/*
 * Audience Network interstitial listener for VideoPlayerActivity that follows a fallback order
 * when a load fails. Every callback except onError is empty, so this listener never shows an ad
 * and never reacts to a successful load.
 */
package app.player;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivity;

import com.google.android.gms.ads.AdRequest;

/**
 * Player interstitials: when interstitialAd1 fails, interstitialAd2 is loaded with this listener;
 * when that fails too, the AdMob interstitial is loaded.
 */
public class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    public final VideoPlayerActivity activity;

    public InterstitialAdListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("Player", "Interstitial ad failed to load: " + adError.getErrorMessage());
        // The failing ad is identified by reference. A failure from interstitialAd1 moves on to
        // interstitialAd2 with this same listener, so a later failure from interstitialAd2, or
        // from any other ad, falls into the else branch and starts the AdMob request.
        if (ad == activity.interstitialAd1) {
            activity.interstitialAd2.setAdListener(this);
            activity.interstitialAd2.loadAd();
        } else {
            activity.admobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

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
