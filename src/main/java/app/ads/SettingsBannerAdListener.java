/*
 * Last step of the settings screen's banner chain. SettingsInterstitialAdLoader attaches it to the
 * second banner view after its own ad fails, and it then shows or hides that banner by load
 * result. It reaches the activity through owner.owner.owner.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.hd.fast.video.downloader.fbvideodownloader.SettingsActivity;

public class SettingsBannerAdListener extends AdListener {
    public final SettingsInterstitialAdLoader owner;

    public SettingsBannerAdListener(SettingsInterstitialAdLoader owner) {
        this.owner = owner;
    }

    // Load failed: hide the second banner.
    @Override
    public void onAdFailedToLoad(int i) {
        SettingsActivity.getGoogleAdView2(owner.owner.owner.activity).setVisibility(View.GONE);
    }

    // Loaded: show the second banner.
    @Override
    public void onAdLoaded() {
        SettingsActivity.getGoogleAdView2(owner.owner.owner.activity).setVisibility(View.VISIBLE);
    }
}
