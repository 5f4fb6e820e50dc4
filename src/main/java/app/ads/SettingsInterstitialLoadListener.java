/*
 * Entry point of the settings interstitial fallbacks, attached to the primary Facebook
 * interstitial. It holds the SettingsActivity that later links reach through their owner fields.
 * On error it logs and posts SettingsBannerLoader with a 3000 ms delay on a new Handler, which
 * uses the calling thread's looper.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.hd.fast.video.downloader.fbvideodownloader.SettingsActivity;

public class SettingsInterstitialLoadListener implements InterstitialAdListener {
    public final SettingsActivity activity;

    public SettingsInterstitialLoadListener(SettingsActivity settingsactivity) {
        activity = settingsactivity;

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
        new Handler().postDelayed(new SettingsBannerLoader(this), 3000L);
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
