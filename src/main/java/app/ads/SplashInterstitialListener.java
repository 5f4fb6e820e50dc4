/*
 * Facebook interstitial listener for the splash screen, with one retry. A load moves on to the
 * main screen, a first error retries the Facebook load, and a second error turns to the AdMob
 * request. The retry flag lives on the activity, not on the listener.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.hd.fast.video.downloader.fbvideodownloader.SplashActivity;

public class SplashInterstitialListener implements InterstitialAdListener {
    public final SplashActivity activity;

    public SplashInterstitialListener(SplashActivity splashactivity) {
        activity = splashactivity;

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.goToMainActivity();
    }

    @Override
    public void onError(Ad ad, AdError aderror) {
        // facebookRetried is true only after one failure here, so this branch runs on the second
        // error.
        if (activity.facebookRetried) {
            activity.loadAdMobRequest();
        }
        else {
            // The flag is set before reloading, so the retry's own failure takes the AdMob branch
            // instead of retrying again.
            activity.facebookRetried = true;
            activity.loadInterstitialAd();
        }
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
