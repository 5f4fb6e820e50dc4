/*
 * Final settings interstitial attempt. It builds an AdMob request with test devices and loads the
 * AdMob interstitial with EmptyBannerCallback, which ignores all outcomes, so the chain stops
 * here.
 */
package app.ads;

import com.hd.fast.video.downloader.fbvideodownloader.SettingsActivity;

import com.google.android.gms.ads.AdRequest;

public class SettingsInterstitialRetry implements Runnable {
    public final SettingsInterstitialListener owner;

    public SettingsInterstitialRetry(SettingsInterstitialListener settingsinterstitiallistener) {
        owner = settingsinterstitiallistener;

    }

    @Override
    public void run() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.addTestDevice("");
        AdRequest adrequest = builder.build();
        // owner.owner.owner passes through SettingsInterstitialListener, SettingsBannerLoader and
        // SettingsInterstitialLoadListener to reach the activity.
        SettingsActivity.getAdMobInterstitial(owner.owner.owner.activity).setAdListener(new EmptyBannerCallback(this));
        SettingsActivity.getAdMobInterstitial(owner.owner.owner.activity).loadAd(adrequest);
    }
}
