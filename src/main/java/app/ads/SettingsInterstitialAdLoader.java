/*
 * Ad listener held by SettingsBannerAdListener2, reaching the settings activity through
 * owner.owner. Its success reveals the first banner view. On failure it builds a request tagged
 * with a test device and tries the second banner view.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.hd.fast.video.downloader.fbvideodownloader.SettingsActivity;

public class SettingsInterstitialAdLoader extends AdListener {
    public final SettingsBannerAdListener2 owner;

    public SettingsInterstitialAdLoader(SettingsBannerAdListener2 owner) {
        this.owner = owner;
    }

    // Load failed: request an ad for the second banner instead.
    @Override
    public void onAdFailedToLoad(int i) {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        // The listener is set before loadAd, so the second banner's load result reaches
        // SettingsBannerAdListener.
        SettingsActivity.getGoogleAdView2(this.owner.owner.activity).setAdListener(new SettingsBannerAdListener(this));
        SettingsActivity.getGoogleAdView2(this.owner.owner.activity).loadAd(adRequest);
    }

    // Loaded: show the first banner.
    @Override
    public void onAdLoaded() {
        SettingsActivity.getGoogleAdView1(this.owner.owner.activity).setVisibility(View.VISIBLE);
    }
}
