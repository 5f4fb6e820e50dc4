/*
 * Home screen. onCreate applies ThemeConfig.themeResId, turns the action bar's home button into
 * the toggle for a seven-item drawer where each item has its own listener, and makes the browse
 * button start ViewActivity. It adds the fragment only on first creation, then starts the ads.
 * Back opens a three-button dialog instead of closing the screen. The banner chain starts on
 * bannerAd and keeps facebookBannerAd as a spare. The Facebook interstitial is backed by an AdMob
 * one, and prepareExit shows whichever has loaded. getDeviceName builds a readable device label
 * from Build.
 */
package com.hd.fast.video.downloader.fbvideodownloader;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import app.ads.EmptyDialogClickListener;
import app.ads.ExitClickListener;
import app.ads.ExitDialogClickListener;
import app.ads.FeedbackEmailClickListener;
import app.ads.GalleryMenuClickListener;
import app.ads.IntroMenuClickListener;
import app.ads.MainBannerListener;
import app.ads.MainInterstitialListener;
import app.ads.RateAppClickListener;
import app.ads.RateDialogClickListener;
import app.ads.SettingsMenuClickListener;
import app.ads.ShareMenuClickListener;
import app.ads.ThemeConfig;
import app.instagram.InstagramFragment;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

/**
 * Home screen: the drawer, a button that opens the Facebook browser, the Instagram link fetcher
 * and the main banner and interstitial.
 */
public class MainActivity extends AppCompatActivity {
    public LinearLayout adContainer;
    public AdView facebookBannerAd;
    /**
     * bannerAd is the banner that is shown. facebookBannerAd is built next to it and is public so
     * that MainBannerListener, which receives this activity, can reach it.
     */
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd interstitialAdBackup;
    public Drawer drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeConfig.themeResId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This relies on the theme supplying an action bar, because getSupportActionBar returns
        // null otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The arrow drawable replaces the usual up arrow, and taps on it arrive in
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setHomeAsUpIndicator(new DrawerArrowDrawable(this));

        drawer = new DrawerBuilder()
                .withActivity(this)
                .withActionBarDrawerToggle(true)
                .withDrawerLayout(R.layout.material_drawer_fits_not)
                .addDrawerItems(
                        new PrimaryDrawerItem().withName(R.string.menu_gallery).withOnDrawerItemClickListener(new GalleryMenuClickListener(this)),
                        new PrimaryDrawerItem().withName(R.string.menu_how_to_use).withOnDrawerItemClickListener(new IntroMenuClickListener(this)),
                        new PrimaryDrawerItem().withName(R.string.menu_settings).withOnDrawerItemClickListener(new SettingsMenuClickListener(this)),
                        new PrimaryDrawerItem().withName(R.string.menu_share).withOnDrawerItemClickListener(new ShareMenuClickListener(this)),
                        new PrimaryDrawerItem().withName(R.string.menu_rate).withOnDrawerItemClickListener(new RateAppClickListener(this)),
                        new PrimaryDrawerItem().withName(R.string.menu_feedback).withOnDrawerItemClickListener(new FeedbackEmailClickListener(this)),
                        new PrimaryDrawerItem().withName(R.string.menu_exit).withOnDrawerItemClickListener(new ExitClickListener(this)))
                .build();

        Button browseButton = findViewById(R.id.browseButton);
        browseButton.setOnClickListener(v -> startActivity(new Intent(this, ViewActivity.class)));

        // On recreation the fragment manager restores the fragment by itself, so adding it only
        // when there is no saved state avoids a duplicate fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, new InstagramFragment())
                    .commit();
        }

        loadBannerAd();
        loadInterstitialAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Here the home button opens the drawer rather than navigating up, and returning true
        // marks the tap as handled.
        if (item.getItemId() == android.R.id.home) {
            drawer.openDrawer();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadBannerAd() {
        adContainer = findViewById(R.id.adContainer);
        bannerAd = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID_1", AdSize.BANNER_HEIGHT_50);
        facebookBannerAd = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID_2", AdSize.BANNER_HEIGHT_50);
        // Clearing the container first stops a repeated call from adding a second banner.
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new MainBannerListener(this));
        bannerAd.loadAd();
    }

    public void loadInterstitialAd() {
        // The AdMob backup gets its unit ID but no request here; only the Facebook interstitial
        // starts loading.
        interstitialAdBackup = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAdBackup.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new MainInterstitialListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so pressing back alone never closes the screen;
        // what happens next depends on the listener of the button the user picks.
        new AlertDialog.Builder(this)
                .setTitle(R.string.exit_title)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit, new ExitDialogClickListener(this))
                .setNegativeButton(R.string.rate, new RateDialogClickListener(this))
                .setNeutralButton(R.string.cancel, new EmptyDialogClickListener(this))
                .show();
    }

    /** Shows the interstitial that has loaded, Facebook's first, before the screen closes. */
    public void prepareExit() {
        // The null checks cover calls made before loadInterstitialAd has run. When the Facebook ad
        // is loaded, the AdMob one is not even checked, so at most one interstitial shows, and
        // when neither is loaded nothing happens.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else if (interstitialAdBackup != null && interstitialAdBackup.isLoaded()) {
            interstitialAdBackup.show();
        }
    }

    public void onExitConfirmed() {
        prepareExit();
    }

    /** The maker and model, e.g. "Google Pixel 8"; the model alone when it names the maker. */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The check ignores case. For example, maker "Samsung" with model "SM-G991B" does not
        // match, so the result is "Samsung SM-G991B"; the model itself is never capitalized in
        // that branch.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String text) {
        // Null or empty text gives "" instead of failing on charAt(0).
        if (text == null || text.isEmpty()) {
            return "";
        }
        // Only the first character is upper-cased and the rest is kept as is, so maker "motorola"
        // with model "motorola edge" gives "Motorola edge".
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
