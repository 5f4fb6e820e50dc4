/*
 * Settings screen whose three rows each get a click listener built with this activity. It starts
 * the same ad set as the gallery: one Audience Network banner with a second Facebook banner and
 * two AdMob banners in reserve, plus a Facebook interstitial with a Facebook backup and an AdMob
 * backup. The ad fields are private, so the listeners read the reserves through the static
 * getters.
 */
package com.hd.fast.video.downloader.fbvideodownloader;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.IntroClickListener;
import app.ads.PrivacyPolicyClickListener;
import app.ads.SettingsBannerListener;
import app.ads.SettingsInterstitialLoadListener;
import app.ads.ThemeConfig;
import app.ads.ThemeDialogClickListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

/**
 * Settings: the theme colour, the privacy policy and how to use the app.
 */
public class SettingsActivity extends AppCompatActivity {
    private LinearLayout adContainer;
    private AdView facebookBannerAd;
    private AdView facebookBannerAd2;
    private com.google.android.gms.ads.AdView googleAdView1;
    private com.google.android.gms.ads.AdView googleAdView2;
    private InterstitialAd interstitialAd;
    private InterstitialAd interstitialAdBackup;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * These static getters give listeners that hold only this activity access to the container and
     * the reserve ads. facebookBannerAd and interstitialAd have no getter because only onCreate
     * uses them.
     */
    public static LinearLayout getAdContainer(SettingsActivity activity) {
        return activity.adContainer;
    }

    public static AdView getFacebookBannerAd2(SettingsActivity activity) {
        return activity.facebookBannerAd2;
    }

    public static com.google.android.gms.ads.AdView getGoogleAdView1(SettingsActivity activity) {
        return activity.googleAdView1;
    }

    public static com.google.android.gms.ads.AdView getGoogleAdView2(SettingsActivity activity) {
        return activity.googleAdView2;
    }

    public static InterstitialAd getInterstitialAdBackup(SettingsActivity activity) {
        return activity.interstitialAdBackup;
    }

    public static com.google.android.gms.ads.InterstitialAd getAdMobInterstitial(SettingsActivity activity) {
        return activity.adMobInterstitial;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the layout is inflated with it.
        setTheme(ThemeConfig.themeResId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.themeRow).setOnClickListener(new ThemeDialogClickListener(this));
        findViewById(R.id.privacyRow).setOnClickListener(new PrivacyPolicyClickListener(this));
        findViewById(R.id.howToUseRow).setOnClickListener(new IntroClickListener(this));

        adContainer = findViewById(R.id.adContainer);
        // The AdMob banners come from the layout, while the Facebook banners are built in code,
        // and only facebookBannerAd is added to the container.
        googleAdView1 = findViewById(R.id.googleAdView1);
        googleAdView2 = findViewById(R.id.googleAdView2);
        facebookBannerAd = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID_1", AdSize.BANNER_HEIGHT_50);
        facebookBannerAd2 = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID_2", AdSize.BANNER_HEIGHT_50);
        // Emptying adContainer first means the container holds only the banner that is about to
        // load.
        adContainer.removeAllViews();
        adContainer.addView(facebookBannerAd);
        facebookBannerAd.setAdListener(new SettingsBannerListener(this));
        facebookBannerAd.loadAd();

        // Both backups exist before the first interstitial's load begins, so its listener finds
        // them whenever a callback arrives.
        interstitialAdBackup = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2");
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_1");
        interstitialAd.setAdListener(new SettingsInterstitialLoadListener(this));
        interstitialAd.loadAd();
    }
}
