/*
 * Intro screen. When WRITE_EXTERNAL_STORAGE is not granted, it shows a dialog whose OK button is
 * handled by StoragePermissionClickListener. If the request is refused, it shows a second dialog
 * offering a retry. It also loads one Audience Network interstitial whose listener receives this
 * activity; the two spare interstitials are private and are reached through the static getters.
 */
package com.hd.fast.video.downloader.fbvideodownloader;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.IntroInterstitialRetryListener;
import app.ads.IntroPermissionClickListener;
import app.ads.StoragePermissionClickListener;
import app.ads.ThemeConfig;

import com.facebook.ads.InterstitialAd;

/**
 * How to use the app; it asks for the storage permission that downloads need.
 */
public class IntroActivity extends AppCompatActivity {
    /**
     * onRequestPermissionsResult matches this request code, so the permission request must pass
     * this value or the refusal dialog never appears.
     */
    public static final int STORAGE_PERMISSION_REQUEST = 123;

    private InterstitialAd interstitialAd;
    private InterstitialAd interstitialAdBackup;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * These static getters let listeners that hold only this activity reach the private backup
     * ads.
     */
    public static InterstitialAd getInterstitialAdBackup(IntroActivity activity) {
        return activity.interstitialAdBackup;
    }

    public static com.google.android.gms.ads.InterstitialAd getAdMobInterstitial(IntroActivity activity) {
        return activity.adMobInterstitial;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeConfig.themeResId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        // The dialog appears only when the permission is missing, but the ad load below runs in
        // either case.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.permission_title)
                    .setMessage(R.string.permission_message)
                    .setPositiveButton(android.R.string.ok, new StoragePermissionClickListener(this))
                    .show();
        }

        interstitialAdBackup = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2");
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_1");
        interstitialAd.setAdListener(new IntroInterstitialRetryListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was interrupted, and it is treated like a
        // refusal. Only the first result is read, so the request is assumed to ask for a single
        // permission.
        if (requestCode == STORAGE_PERMISSION_REQUEST
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            // Refused: explain once more and offer the request again.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.permission_title)
                    .setMessage(R.string.permission_denied_message)
                    .setPositiveButton(R.string.retry, new IntroPermissionClickListener(this))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }
}
