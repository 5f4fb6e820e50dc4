/*
 * Starts the intro interstitial fallback chain from the primary Facebook interstitial. It holds
 * the IntroActivity that later links reach through their owner fields. Only an error acts: it is
 * logged, and IntroBannerLoader runs 3000 ms later to try the backup.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.hd.fast.video.downloader.fbvideodownloader.IntroActivity;

public class IntroInterstitialRetryListener implements InterstitialAdListener {
    public final IntroActivity activity;

    public IntroInterstitialRetryListener(IntroActivity introactivity) {
        activity = introactivity;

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
        new Handler().postDelayed(new IntroBannerLoader(this), 3000L);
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
