package com.hd.fast.video.downloader.fbvideodownloader;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.SplashAdCallback;
import app.ads.SplashConsentListener;
import app.ads.SplashInterstitialListener;
import app.ads.ThemeConfig;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;

/**
 * First screen. It waits for an interstitial (Facebook twice, then AdMob) and moves on to
 * MainActivity as soon as one loads or the last one fails.
 */
public class SplashActivity extends AppCompatActivity {
    /** Set after the first Facebook failure, so the second failure moves on to AdMob. */
    public boolean facebookRetried;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeConfig.themeResId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Initialization runs alongside the Facebook load below, which does not wait for it.
        MobileAds.initialize(this, new SplashConsentListener(this));
        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        // Each call makes a new ad object with a new listener, so a retry starts fresh.
        interstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new SplashInterstitialListener(this));
        interstitialAd.loadAd();
    }

    public void loadAdMobRequest() {
        // Created only when this is called, not in onCreate.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        adMobInterstitial.setAdListener(new SplashAdCallback(this));
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    public void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the splash off the back stack, so back from MainActivity does not return
        // here.
        finish();
    }
}
