/*
 * In-app browser for Facebook's mobile site that captures video addresses and downloads them.
 * onCreate enables JavaScript and registers VideoBridge as "FBDownloader". VideoPageClient injects
 * VIDEO_SCRIPT after each page load, so tapping a video calls processVideo, which stores videoUrl
 * and posts ProcessVideoRunnable to the UI thread. startDownload runs DownloadTask, which streams
 * the URL into a time-named file in the shared download folder and reports progress through
 * progressDialog. Several Audience Network and AdMob banners, native ads and interstitials load
 * alongside this; their listeners receive this activity and reach its public or getter-exposed
 * fields.
 */
package com.hd.fast.video.downloader.fbvideodownloader;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.BannerAdListener;
import app.ads.BannerLoadListener;
import app.ads.CancelClickListener;
import app.ads.DownloadAdListener;
import app.ads.ProcessVideoRunnable;
import app.ads.ThemeConfig;
import app.ads.ViewChromeClient;
import app.ads.ViewInterstitialAdListener;
import app.ads.ViewNativeAdListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

/**
 * Browses Facebook's mobile site. A tapped video's URL comes back through the JavaScript bridge
 * and opens the download dialog, which streams or downloads it.
 */
public class ViewActivity extends AppCompatActivity {
    public static final String HOME_URL = "https://m.facebook.com/";

    /**
     * Given to every page once it has loaded: a tap on a video hands its address to the bridge.
     */
    public static final String VIDEO_SCRIPT = "javascript:(function() {"
            + "var videos = document.getElementsByTagName('video');"
            + "for (var i = 0; i < videos.length; i++) {"
            + "  if (videos[i].getAttribute('data-bridged')) continue;"
            + "  videos[i].setAttribute('data-bridged', '1');"
            + "  videos[i].addEventListener('click', function() {"
            + "    FBDownloader.processVideo(this.currentSrc || this.src);"
            + "  });"
            + "}"
            + "})()";

    private ProgressBar progressBar;
    private Button streamButton;
    private Button downloadButton;
    private Button cancelButton;
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;

    public WebView webView;
    /**
     * Set by VideoBridge.processVideo just before ProcessVideoRunnable is posted; each tap on a
     * video overwrites it.
     */
    public String videoUrl;
    public Dialog alertDialog;
    /**
     * Each DownloadTask creates a new dialog here in onPreExecute and updates it from
     * onProgressUpdate.
     */
    public ProgressDialog progressDialog;

    public LinearLayout adContainer;
    public AdView bannerAd;
    public AdView bannerAd2;
    /**
     * These banners are bound from the layout and are hidden or loaded by the fallback listeners.
     * For example, BannerAdLoader hides gmsBannerAd1 and loads gmsBannerAd2 when the first one
     * fails.
     */
    public com.google.android.gms.ads.AdView gmsBannerAd1;
    public com.google.android.gms.ads.AdView gmsBannerAd2;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * These static accessors let listeners and runnables that hold only this activity read or
     * replace the private progress bar, dialog buttons and interstitial. Nothing inside this class
     * assigns the three buttons; they are set only through these setters.
     */
    public static ProgressBar getProgressBar(ViewActivity activity) {
        return activity.progressBar;
    }

    public static Button getStreamButton(ViewActivity activity) {
        return activity.streamButton;
    }

    public static void setStreamButton(ViewActivity activity, Button button) {
        activity.streamButton = button;
    }

    public static Button getDownloadButton(ViewActivity activity) {
        return activity.downloadButton;
    }

    public static void setDownloadButton(ViewActivity activity, Button button) {
        activity.downloadButton = button;
    }

    public static Button getCancelButton(ViewActivity activity) {
        return activity.cancelButton;
    }

    public static void setCancelButton(ViewActivity activity, Button button) {
        activity.cancelButton = button;
    }

    public static InterstitialAd getInterstitialAd(ViewActivity activity) {
        return activity.interstitialAd;
    }

    /**
     * These suppressions silence the lint warnings for enabling JavaScript and for adding a
     * JavaScript interface, both of which the bridge needs.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeConfig.themeResId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        // Without JavaScript, neither the injected script nor the bridge call would run.
        webView.getSettings().setJavaScriptEnabled(true);
        // The name "FBDownloader" must match the object that VIDEO_SCRIPT calls. processVideo is
        // exposed to pages only because it carries @JavascriptInterface.
        webView.addJavascriptInterface(new VideoBridge(), "FBDownloader");
        // Both clients are set before loadUrl, so the first page already gets progress callbacks
        // and the injected script.
        webView.setWebChromeClient(new ViewChromeClient(this));
        webView.setWebViewClient(new VideoPageClient());
        webView.loadUrl(HOME_URL);

        loadBannerAds();
        loadPageNativeAd();
        loadInterstitialAds();
    }

    /**
     * Takes a load percentage from 0 to 100. At 100 the bar is hidden, and nothing in this class
     * makes it visible again.
     */
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
        if (progress == 100) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history. Only when there is no earlier page does
        // the screen try an interstitial and then close.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // Facebook's interstitial is tried first, and the AdMob one only when the first has not
        // loaded. In every case super.onBackPressed still finishes the activity right after show
        // is called.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        }
        super.onBackPressed();
    }

    public void startDownload(String url) {
        // Each call starts a new task, and the URL becomes the single argument that doInBackground
        // reads as urls[0].
        new DownloadTask(this).execute(url);
    }

    public void loadBannerAds() {
        adContainer = findViewById(R.id.adContainer);
        gmsBannerAd1 = findViewById(R.id.gmsBannerAd1);
        gmsBannerAd2 = findViewById(R.id.gmsBannerAd2);
        bannerAd = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID_1", AdSize.BANNER_HEIGHT_50);
        bannerAd2 = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID_2", AdSize.BANNER_HEIGHT_50);
        // Emptying the container first leaves bannerAd as its only child.
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new BannerAdListener(this));
        bannerAd.loadAd();
    }

    public void loadPageNativeAd() {
        nativeAd = new NativeAd(this, "YOUR_FB_NATIVE_PLACEMENT_ID_1");
        // The listener receives this activity and the layout's pageNativeAd view.
        nativeAd.setAdListener(new ViewNativeAdListener(this, findViewById(R.id.pageNativeAd)));
        nativeAd.loadAd();
    }

    public void loadInterstitialAds() {
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new ViewInterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    /** The download dialog's native ad. */
    public void loadDownloadNativeAd(View view) {
        // This reassigns nativeAd, so once the dialog's ad is requested, getNativeAd returns the
        // dialog's ad rather than the page's.
        nativeAd = new NativeAd(this, "YOUR_FB_NATIVE_PLACEMENT_ID_2");
        nativeAd.setAdListener(new DownloadAdListener(this, view.findViewById(R.id.dialogNativeAd)));
        nativeAd.loadAd();
    }

    /**
     * The download dialog's banner, with the dialog's two AdMob banners behind it. adContainer
     * becomes the dialog's container, where BannerLoadListener puts the fallback banner.
     */
    public void loadDownloadBannerAd(View view) {
        adContainer = view.findViewById(R.id.dialogAdContainer);
        AdView banner = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID_3", AdSize.BANNER_HEIGHT_50);
        AdView fallback = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID_4", AdSize.BANNER_HEIGHT_50);
        // Unlike loadBannerAds, this does not empty the container first, so the banner is added
        // next to whatever the container already holds.
        adContainer.addView(banner);
        banner.setAdListener(new BannerLoadListener(this, fallback,
                view.findViewById(R.id.dialogAdView1), view.findViewById(R.id.dialogAdView2)));
        banner.loadAd();
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /** Fills a native ad view with the ad's texts and makes it clickable. */
    public void displayNativeAd(NativeAd ad, View adView) {
        // unregisterView first detaches the ad from any view it was registered with before, since
        // the same NativeAd may be displayed again.
        ad.unregisterView();
        TextView title = adView.findViewById(R.id.nativeAdTitle);
        TextView body = adView.findViewById(R.id.nativeAdBody);
        Button callToAction = adView.findViewById(R.id.nativeAdCallToAction);
        MediaView media = adView.findViewById(R.id.nativeAdMedia);
        title.setText(ad.getAdvertiserName());
        body.setText(ad.getAdBodyText());
        callToAction.setText(ad.getAdCallToAction());
        // The view is made visible here, so a layout can keep it hidden until an ad is ready.
        adView.setVisibility(View.VISIBLE);
        // Only the title and the call-to-action button are listed as clickable; the body text is
        // not. The MediaView is where the ad draws its media.
        ad.registerViewForInteraction(adView, media, Arrays.asList(title, callToAction));
    }

    /** The page's native ad takes the same form as the dialog's. */
    public void showNativeAd(NativeAd ad, View adView) {
        displayNativeAd(ad, adView);
    }

    /** Called by the page's script with the address of a tapped video. */
    public class VideoBridge {
        @JavascriptInterface
        public void processVideo(String url) {
            // This runs on the WebView's JavaScript thread, not the UI thread. So only the field
            // is set here, and all view work is posted through runOnUiThread.
            videoUrl = url;
            runOnUiThread(new ProcessVideoRunnable(ViewActivity.this));
        }
    }

    /** Gives every loaded page the script that reports tapped videos. */
    public class VideoPageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This runs after every finished page, including redirects. The script skips videos
            // already marked data-bridged, so running it again never adds a second click handler
            // to the same video.
            view.loadUrl(VIDEO_SCRIPT);
        }
    }

    /**
     * Saves a video into the download folder, showing its progress; Cancel stops it and removes
     * the part already written.
     */
    public static class DownloadTask extends AsyncTask<String, Integer, File> {
        public final ViewActivity activity;
        public final File folder;

        public DownloadTask(ViewActivity activity) {
            this.activity = activity;
            // The folder is resolved when the task is created on the UI thread, before
            // doInBackground runs.
            this.folder = GalleryActivity.getDownloadFolder(activity);
        }

        @Override
        protected void onPreExecute() {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setMessage("Downloading...");
            activity.progressDialog.setIndeterminate(false);
            activity.progressDialog.setMax(100);
            activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Back and outside touches cannot dismiss the dialog, so the Cancel button is the only
            // way to close it before the download ends.
            activity.progressDialog.setCancelable(false);
            // The null listener only makes the dialog create the Cancel button.
            activity.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                    (DialogInterface.OnClickListener) null);
            activity.progressDialog.show();
            // getButton returns null until show has built the dialog, so the listener can only be
            // attached at this point. Setting it on the Button itself replaces the dialog's own
            // handler, which would otherwise dismiss the dialog on every click.
            activity.progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setOnClickListener(new CancelClickListener(this));
        }

        @Override
        protected File doInBackground(String... urls) {
            // The name holds the current time in milliseconds since the epoch, giving
            // video_<millis>.mp4 in the download folder.
            File file = new File(folder, "video_" + System.currentTimeMillis() + ".mp4");
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(urls[0]).openConnection();
                connection.connect();
                // A non-200 status returns before the FileOutputStream opens, so no file is
                // created.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                // getContentLength is -1 when the length is unknown or above Integer.MAX_VALUE. In
                // that case no progress is published and the bar stays at 0.
                int length = connection.getContentLength();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // total is a long so that total * 100 cannot overflow. For example, with a
                    // 50,000,000-byte file and 25,000,000 bytes read, total * 100 is
                    // 2,500,000,000, above the int limit, and dividing by the length gives 50
                    // percent.
                    long total = 0;
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        // Cancellation is checked once per 8 KB chunk. Breaking out lets
                        // try-with-resources close both streams before the check below deletes the
                        // file.
                        if (isCancelled()) {
                            break;
                        }
                        total += count;
                        out.write(buffer, 0, count);
                        if (length > 0) {
                            publishProgress((int) (total * 100 / length));
                        }
                    }
                }
                // The check is repeated after the streams close, so a file cut short by cancel is
                // removed and null is returned.
                if (isCancelled()) {
                    file.delete();
                    return null;
                }
                return file;
            } catch (Exception e) {
                // Any failure, from a bad URL to a write error, deletes the partial file; delete
                // on a file that was never created just returns false.
                file.delete();
                return null;
            } finally {
                // connection stays null when openConnection itself throws, which is why it is
                // checked here.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // This runs on the UI thread with the percentage passed to publishProgress.
            activity.progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(File file) {
            // AsyncTask calls onPostExecute only for a task that was not cancelled, so null here
            // means a failed download, not a cancelled one.
            activity.progressDialog.dismiss();
            if (file != null) {
                Toast.makeText(activity, "Downloaded to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, "Download failed", Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Once cancel has been requested, AsyncTask calls this instead of onPostExecute, whatever
         * doInBackground returned. The file passed in is that return value, which is null after a
         * cancel caught inside the copy loop.
         */
        @Override
        protected void onCancelled(File file) {
            Toast.makeText(activity, "Download cancelled", Toast.LENGTH_SHORT).show();
        }
    }
}
