/*
 * Plays a video full-screen and surrounds it with ads. The source is either a stream from the
 * "video_url" intent extra or a local file path from "video", which is turned into a FileProvider
 * URI. Taps go to toggleControls, which works with hideControls to flip controlsVisible. Each side
 * posts a delayed runnable on the shared handler and cancels the other side's pending one. A
 * back-press counter kept in shared preferences decides, both in onCreate and in onBackPressed,
 * whether interstitials are created and shown.
 */
package com.hd.fast.video.downloader.fbvideodownloader.videoplayer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.ads.PrefsKeys;
import app.ads.ThemeConfig;
import app.player.BackClickListener;
import app.player.ToggleClickListener;
import app.player.NoOpPlayerListener;
import app.player.HideSystemUiRunnable;
import app.player.ShowActionBarRunnable;
import app.player.DelayedControlsRunnable;
import app.player.ShowControlsTouchListener;
import app.player.BannerAdListener;
import app.player.InterstitialAdListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.hd.fast.video.downloader.fbvideodownloader.R;

import java.io.File;

public class VideoPlayerActivity extends AppCompatActivity {

    public VideoPlayer videoPlayer;

    /**
     * Created when the activity is constructed, so it posts to that thread's looper; all control
     * runnables share it so they can cancel one another.
     */
    public final Handler handler = new Handler();

    public final Runnable hideSystemUiRunnable = new HideSystemUiRunnable(this);

    public final Runnable showActionBarRunnable = new ShowActionBarRunnable(this);

    public final Runnable delayedHideRunnable = new DelayedControlsRunnable(this);

    /**
     * Starts true in onCreate, so the first tap hides the controls.
     */
    public boolean controlsVisible;
    public Uri videoUri;
    public String videoUrl;

    public ProgressDialog bufferingDialog;

    public AdView bannerAdView1;
    public com.google.android.gms.ads.AdView googleAdView1;
    public com.google.android.gms.ads.AdView googleAdView2;
    public FrameLayout adContainer;

    public InterstitialAd interstitialAd1;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public InterstitialAd interstitialAd2;
    public SharedPreferences prefs;
    public AdView bannerAdView2;


    /**
     * When controlsVisible is true this calls hideControls, which sets it false, so each call flips
     * the flag. The runnable posted by the other branch is cancelled first, so only the latest
     * toggle's runnable fires.
     */
    public void toggleControls() {
        if (controlsVisible) {
            hideControls();
        } else {
            videoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            controlsVisible = true;
            handler.removeCallbacks(hideSystemUiRunnable);
            handler.postDelayed(showActionBarRunnable, 300L);
        }
    }

    /**
     * The counter moves past a multiple of three only when an ad is actually shown, so if none is
     * loaded the next back press tries again. Trace from a fresh install: getPrefInt returns 0 and
     * an ad shows if one is loaded, raising the count to 1. Presses at 1 and 2 only count up, and
     * at 3 the ads are tried again. finish runs in every case.
     */
    @Override
    public void onBackPressed() {
        // An interstitial is offered on every third back press
        if (getPrefInt("videobackpress") % 3 == 0) {
            // The order sets priority: the first Facebook interstitial, then the second, then
            // AdMob. Only the first loaded one is shown.
            if (interstitialAd1 != null && interstitialAd1.isAdLoaded()) {
                interstitialAd1.show();
                setPrefInt("videobackpress", getPrefInt("videobackpress") + 1);
            } else if (interstitialAd2 != null && interstitialAd2.isAdLoaded()) {
                interstitialAd2.show();
                setPrefInt("videobackpress", getPrefInt("videobackpress") + 1);
            } else if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                admobInterstitial.show();
                setPrefInt("videobackpress", getPrefInt("videobackpress") + 1);
            }
        } else {
            setPrefInt("videobackpress", getPrefInt("videobackpress") + 1);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies before the layout is inflated.
        setTheme(ThemeConfig.themeResId);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_players);

        controlsVisible = true;

        videoPlayer = findViewById(R.id.bvp);

        // A stream URL takes precedence over a local file path.
        videoUrl = getIntent().getStringExtra("video_url");

        if (videoUrl != null) {
            // The buffering dialog is created only for streams, and the user can cancel it.
            bufferingDialog = new ProgressDialog(this);
            bufferingDialog.setTitle("Video Stream");
            bufferingDialog.setMessage("Buffering...");
            bufferingDialog.setIndeterminate(false);
            bufferingDialog.setCancelable(true);
            bufferingDialog.show();
            videoUri = Uri.parse(videoUrl);
        } else {
            String videoPath = getIntent().getStringExtra("video");
            // The authority must match a declared FileProvider, or getUriForFile throws
            // IllegalArgumentException. A missing "video" extra makes the File constructor throw
            // NullPointerException.
            videoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName(), new File(videoPath));
        }

        videoPlayer.setSource(videoUri);
        videoPlayer.getToolbar().setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        videoPlayer.getToolbar().setNavigationOnClickListener(new BackClickListener(this));
        videoPlayer.setHideControlsOnPlay(true);
        videoPlayer.attachWindow(getWindow());
        videoPlayer.setOnClickListener(new ToggleClickListener(this));
        videoPlayer.setCallback(new NoOpPlayerListener(this));

        setupBannerAds();

        // Interstitials are created only when this launch's back press will land on a multiple of
        // three. Otherwise the fields stay null and onBackPressed's null checks skip them.
        if (getPrefInt("videobackpress") % 3 == 0) {
            setupInterstitialAds();
        }
    }

    public VideoPlayerActivity() {
        new ShowControlsTouchListener(this);
    }


    public void hideControls() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        controlsVisible = false;
        handler.removeCallbacks(showActionBarRunnable);
        handler.postDelayed(hideSystemUiRunnable, 300L);
    }

    /**
     * Cancelling first means repeated calls restart the delay instead of queuing several hides.
     */
    public void scheduleHideControls(int delayMillis) {
        handler.removeCallbacks(delayedHideRunnable);
        handler.postDelayed(delayedHideRunnable, delayMillis);
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Schedules the first automatic hide 100 ms after creation completes.
        scheduleHideControls(100);
    }


    @Override
    public void onPause() {
        // Pauses playback so it does not keep running while the activity is not in the foreground.
        videoPlayer.pause();
        super.onPause();
    }

    public void setupBannerAds() {
        bannerAdView1 = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID_1", AdSize.BANNER_HEIGHT_50);
        bannerAdView2 = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID_2", AdSize.BANNER_HEIGHT_50);

        googleAdView1 = findViewById(R.id.adView1);
        googleAdView2 = findViewById(R.id.adView2);
        adContainer = findViewById(R.id.adView);
        // Clears the container so the Facebook banner becomes its only child.
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView1);
        bannerAdView1.setAdListener(new BannerAdListener(this));
        bannerAdView1.loadAd();
    }

    public void setupInterstitialAds() {
        interstitialAd1 = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_1");
        interstitialAd2 = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2");
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");

        interstitialAd1.setAdListener(new InterstitialAdListener(this));
        interstitialAd1.loadAd();
    }

    /**
     * A key that was never written reads as 0, so the first back press on a new install takes the
     * ad branch.
     */
    public int getPrefInt(String key) {
        prefs = getSharedPreferences(PrefsKeys.prefsName, Context.MODE_PRIVATE);
        return prefs.getInt(key, 0);
    }

    public void setPrefInt(String key, int value) {
        prefs = getSharedPreferences(PrefsKeys.prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        // apply writes to disk asynchronously, but the in-memory value updates at once, so the
        // next getPrefInt sees it.
        editor.apply();
    }
}
