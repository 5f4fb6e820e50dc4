package app.ads;

import com.hd.fast.video.downloader.fbvideodownloader.SettingsActivity;

import c.e.b.a.a.d_2;

/**
 * Last settings interstitial attempt; it runs on the Handler 3 s after the backup interstitial
 * fails.
 */
public class SettingsInterstitialRetry implements Runnable {
    public final SettingsInterstitialListener owner;

    public SettingsInterstitialRetry(SettingsInterstitialListener settingsinterstitiallistener) {
        owner = settingsinterstitiallistener;

    }

    @Override
    public void run() {
        d_2.a_2 builder = new d_2.a_2();
        // Both strings are added to the builder before build(), so the request includes them.
        builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.a.a("");
        d_2 adrequest = builder.a();
        // The callback must be set before the load below.
        SettingsActivity.getAdHelper(owner.owner.owner.activity).a(new EmptyBannerCallback(this));
        SettingsActivity.getAdHelper(owner.owner.owner.activity).a.a(adrequest.a);
    }
}
