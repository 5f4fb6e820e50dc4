/*
 * First banner stage on the settings screen, watching the primary Facebook banner. Each view is
 * reached through SettingsActivity's static accessors. On error it logs, empties the ad container,
 * puts the backup Facebook banner in it and loads that banner with SettingsBannerAdListener2.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.hd.fast.video.downloader.fbvideodownloader.SettingsActivity;

public class SettingsBannerListener implements AdListener {
    public final SettingsActivity activity;

    public SettingsBannerListener(SettingsActivity settingsactivity) {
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
        Log.e("Error in Load Banner Ad", aderror.getErrorMessage());
        // The container is emptied before adding, so it shows only the backup banner.
        SettingsActivity.getAdContainer(activity).removeAllViews();
        SettingsActivity.getAdContainer(activity).addView(SettingsActivity.getFacebookBannerAd2(activity));
        SettingsActivity.getFacebookBannerAd2(activity).setAdListener(new SettingsBannerAdListener2(this));
        SettingsActivity.getFacebookBannerAd2(activity).loadAd();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
