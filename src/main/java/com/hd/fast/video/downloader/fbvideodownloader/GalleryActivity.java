/*
 * Screen that lists the files in the app's external downloads folder in a RecyclerView, ordered by
 * FileModifiedComparator, inside a swipe-to-refresh layout whose listener is a
 * GalleryRefreshListener. onCreate applies ThemeConfig.themeResId, binds the views, builds the
 * list, and then starts one Audience Network banner and one interstitial. The listeners for these
 * ads receive this activity and can reach the spare ad fields, which are public. getDownloadFolder
 * is static and shared: ViewActivity.DownloadTask also saves its files there.
 */
package com.hd.fast.video.downloader.fbvideodownloader;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.FileModifiedComparator;
import app.ads.GalleryAdapter;
import app.ads.GalleryBannerListener;
import app.ads.GalleryInterstitialRetryListener;
import app.ads.GalleryRefreshListener;
import app.ads.ThemeConfig;
import app.ads.VideoItem;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the downloaded files, newest first, with pull to refresh.
 */
public class GalleryActivity extends AppCompatActivity {
    private SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public GalleryAdapter adapter;

    public LinearLayout adContainer;
    /**
     * Only facebookBannerAd is placed and loaded here. facebookBannerAd2, googleAdView1 and
     * googleAdView2 are only created or bound, and they are public so that listeners holding this
     * activity can reach them.
     */
    public AdView facebookBannerAd;
    public AdView facebookBannerAd2;
    public com.google.android.gms.ads.AdView googleAdView1;
    public com.google.android.gms.ads.AdView googleAdView2;
    public InterstitialAd interstitialAd;
    public InterstitialAd interstitialAdBackup;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /** The folder that downloads are saved in, made when missing. */
    public static File getDownloadFolder(Context context) {
        // The folder is in app-specific external storage. mkdirs returns false without side
        // effects when the folder already exists, so calling this every time is harmless.
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        folder.mkdirs();
        return folder;
    }

    /**
     * Static accessor for the private layout, for code that holds only the activity.
     */
    public static SwipeRefreshLayout getSwipeRefreshLayout(GalleryActivity activity) {
        return activity.swipeRefreshLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the views are inflated
        // with it.
        setTheme(ThemeConfig.themeResId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(new GalleryRefreshListener(this));
        loadFileList();
        loadBannerAd();
        loadInterstitialAd();
    }

    public void loadFileList() {
        // listFiles returns null when the path cannot be listed, and that case leaves the list
        // empty instead of failing.
        File[] files = getDownloadFolder(this).listFiles();
        ArrayList<VideoItem> items = new ArrayList<>();
        if (files != null) {
            // The array is sorted in place before any items are built, so the adapter receives the
            // items in the comparator's order.
            Arrays.sort(files, new FileModifiedComparator(this));
            for (File file : files) {
                VideoItem item = new VideoItem();
                item.path = file.getAbsolutePath();
                item.title = file.getName();
                item.uri = Uri.fromFile(file);
                items.add(item);
            }
        }
        // A new adapter is made on every call, so calling this again replaces the whole list
        // rather than updating it.
        adapter = new GalleryAdapter(this, items);
        recyclerView.setAdapter(adapter);
    }

    public void loadBannerAd() {
        adContainer = findViewById(R.id.adContainer);
        googleAdView1 = findViewById(R.id.googleAdView1);
        googleAdView2 = findViewById(R.id.googleAdView2);
        facebookBannerAd = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID_1", AdSize.BANNER_HEIGHT_50);
        facebookBannerAd2 = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID_2", AdSize.BANNER_HEIGHT_50);
        // Emptying the container first stops a repeated call from stacking a second banner.
        adContainer.removeAllViews();
        adContainer.addView(facebookBannerAd);
        facebookBannerAd.setAdListener(new GalleryBannerListener(this));
        facebookBannerAd.loadAd();
    }

    public void loadInterstitialAd() {
        // Both backups are created before the first interstitial starts loading, so they already
        // exist when any of its listener's callbacks runs.
        interstitialAdBackup = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2");
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_1");
        interstitialAd.setAdListener(new GalleryInterstitialRetryListener(this));
        interstitialAd.loadAd();
    }
}
