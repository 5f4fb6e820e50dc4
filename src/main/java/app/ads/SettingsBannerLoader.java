/*
 * Delayed step after the settings screen's first interstitial fails. It attaches
 * SettingsInterstitialListener to the backup Facebook interstitial and then loads it; the listener
 * goes on first so the result reaches it.
 */
package app.ads;

import com.hd.fast.video.downloader.fbvideodownloader.SettingsActivity;

public class SettingsBannerLoader implements Runnable {
    public final SettingsInterstitialLoadListener owner;

    public SettingsBannerLoader(SettingsInterstitialLoadListener settingsinterstitialloadlistener) {
        owner = settingsinterstitialloadlistener;

    }

    @Override
    public void run() {
        SettingsActivity.getInterstitialAdBackup(owner.activity).setAdListener(new SettingsInterstitialListener(this));
        SettingsActivity.getInterstitialAdBackup(owner.activity).loadAd();
    }
}
