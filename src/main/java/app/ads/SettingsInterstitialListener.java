/*
 * Listens on the settings screen's backup Facebook interstitial. Only failures act: the error is
 * logged under the "Gallery" tag and SettingsInterstitialRetry is posted to run 3000 ms later for
 * the AdMob attempt. A loaded ad is not shown or otherwise handled here.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class SettingsInterstitialListener implements InterstitialAdListener {
    public final SettingsBannerLoader owner;

    public SettingsInterstitialListener(SettingsBannerLoader settingsbannerloader) {
        owner = settingsbannerloader;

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
        new Handler().postDelayed(new SettingsInterstitialRetry(this), 3000L);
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
