package app.ads;

import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.SettingsActivity;

/**
 * Listener for the first banner in SettingsActivity. It shows that banner on load, and on failure
 * loads the second banner instead.
 */
public class SettingsInterstitialAdLoader extends c.e.b.a.a.b_2 {
    public final SettingsBannerAdListener2 owner;

    public SettingsInterstitialAdLoader(SettingsBannerAdListener2 owner) {
        this.owner = owner;
    }

    // Load failed: request an ad for the second banner instead.
    @Override
    public void a(int i) {
        c.e.b.a.a.d_2.a_2 adRequestBuilder = new c.e.b.a.a.d_2.a_2();
        adRequestBuilder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        c.e.b.a.a.d_2 adRequest = adRequestBuilder.a();
        // The listener is attached before loading, so the second banner's load result reaches
        // SettingsBannerAdListener.
        SettingsActivity.getGoogleAdView2(this.owner.owner.activity).setAdListener(new SettingsBannerAdListener(this));
        SettingsActivity.getGoogleAdView2(this.owner.owner.activity).a(adRequest);
    }

    // Loaded: show the first banner.
    @Override
    public void d() {
        SettingsActivity.getGoogleAdView1(this.owner.owner.activity).setVisibility(View.VISIBLE);
    }
}
