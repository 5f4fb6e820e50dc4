/*
 * Exercises ViewActivity as reached from MainActivity's browse button. It covers page progress,
 * the script hook that reports a tapped video, the dialog that streams or downloads it, the
 * download task and its cancel button, and the banner, native and interstitial ads with and
 * without fill. Downloads come from a local HttpServer that sends half of each body, waits on a
 * latch, then sends the rest, so a test can cancel in mid-transfer. tearDown resets the two static
 * ad fill switches and stops the server, so later tests start from a known state.
 */
package com.hd.fast.video.downloader.fbvideodownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ads.CancelClickListener;

@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {
    /**
     * Only handed to the bridge and compared as a string; nothing fetches it, since the download
     * tests use the local server's URLs.
     */
    private static final String VIDEO = "https://video.example/v.mp4";

    /**
     * Set by serve and stopped in tearDown; stays null in tests that never serve files.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // Both fill switches are static, so leaving one on would make every later test see filled
        // ads.
        AdSettings.setTestMode(false);
        MobileAds.setTestFill(false);
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Builds MainActivity, clicks browse, checks that the started intent targets ViewActivity, and
     * builds ViewActivity from that same intent, so the hand-off itself is under test. The final
     * idle runs whatever was posted to the main looper during setup before any assertion reads the
     * views.
     */
    private ViewActivity openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.browseButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), intent.getComponent().getClassName());
        ViewActivity activity = Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a video as the page script would: through the registered bridge, off the UI thread. */
    private View tapVideo(ViewActivity activity, String url) throws InterruptedException {
        Object bridge = shadowOf(activity.webView).getJavascriptInterface("FBDownloader");
        Thread page = new Thread(() -> ((ViewActivity.VideoBridge) bridge).processVideo(url));
        page.start();
        page.join();
        // join only waits for the bridge call itself; work it posted back to the UI thread runs on
        // this idle, and only then is alertDialog set and showing.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.alertDialog.getWindow().getDecorView();
    }

    /**
     * Presses download in the video dialog, then takes the DownloadTask from the
     * CancelClickListener on the progress dialog's negative button. The test can then await or
     * cancel the very task the activity started.
     */
    private ViewActivity.DownloadTask download(ViewActivity activity, String url) throws InterruptedException {
        tapVideo(activity, url).findViewById(R.id.downloadButton).performClick();
        assertTrue(activity.progressDialog.isShowing());
        View cancel = activity.progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        return ((CancelClickListener) shadowOf(cancel).getOnClickListener()).downloadTask;
    }

    /**
     * Polls instead of blocking, because the task's completion callbacks are posted to the main
     * looper, which only runs when idled here. The assertion fails the test if the task has not
     * reached FINISHED after ten seconds.
     */
    private static void await(AsyncTask<?, ?, ?> task) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (task.getStatus() != AsyncTask.Status.FINISHED) {
            assertTrue("download still running", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Binding to port 0 lets the system pick a free port, which is read back into the returned
     * base URL. Unknown paths get a 404 with no body. A known path declares its full length but
     * writes only the first half before waiting up to five seconds on rest. Integer division sets
     * the split: 25000 of 50000 bytes, or 6 of the 12 in "second video". A latch of zero sends the
     * rest at once.
     */
    private String serve(Map<String, byte[]> files, CountDownLatch rest) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body, 0, body.length / 2);
                    out.flush();
                    try {
                        rest.await(5, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // Keeps the interrupt flag set and still writes the second half, so the
                        // response length stays as declared.
                        Thread.currentThread().interrupt();
                    }
                    out.write(body, body.length / 2, body.length - body.length / 2);
                }
            }
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * A filled native ad is recognised by being visible and carrying the title text "Advertiser".
     */
    private static void assertNativeAdShown(View adView) {
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals("Advertiser", ((TextView) adView.findViewById(R.id.nativeAdTitle)).getText().toString());
    }

    @Test
    public void browseButtonOpensFacebookWithPageProgress() {
        ViewActivity activity = openFromMain();
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals(ViewActivity.HOME_URL, web.getLastLoadedUrl());

        ProgressBar bar = ViewActivity.getProgressBar(activity);
        // Progress below 100 shows the bar with that value; reaching 100 hides it with GONE.
        web.getWebChromeClient().onProgressChanged(activity.webView, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        web.getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void loadedPageReportsVideoToDialogThatStreamsOrCloses() throws Exception {
        ViewActivity activity = openFromMain();
        WebView webView = activity.webView;
        // Finishing the home page load makes the client load VIDEO_SCRIPT as a javascript: URL.
        // That is how the hook calling FBDownloader.processVideo gets into the page.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, ViewActivity.HOME_URL);
        String script = shadowOf(webView).getLastLoadedUrl();
        assertEquals(ViewActivity.VIDEO_SCRIPT, script);
        assertTrue(script.startsWith("javascript:") && script.contains("FBDownloader.processVideo("));

        // Cancel closes the dialog but leaves videoUrl holding the tapped URL.
        tapVideo(activity, VIDEO).findViewById(R.id.cancelButton).performClick();
        assertEquals(VIDEO, activity.videoUrl);
        assertFalse(activity.alertDialog.isShowing());

        tapVideo(activity, VIDEO);
        // The newest dialog shown must be the one held in alertDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertSame(activity.alertDialog, dialog);
        assertTrue(dialog.isShowing());
        // Stream starts VideoPlayerActivity from the videoplayer package with the URL as
        // video_url, and dismisses the dialog.
        dialog.findViewById(R.id.streamButton).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(VIDEO, play.getStringExtra("video_url"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void downloadSavesEachVideoIntoGalleryFolderOrReportsFailure() throws Exception {
        ViewActivity activity = openFromMain();
        File folder = GalleryActivity.getDownloadFolder(activity);
        // One large zero-filled body and one short text body. Map.of gives no iteration order, and
        // the loop does not depend on one.
        Map<String, byte[]> files = Map.of("/a.mp4", new byte[50_000], "/b.mp4", "second video".getBytes());
        String base = serve(files, new CountDownLatch(0));

        for (String path : files.keySet()) {
            await(download(activity, base + path));
            assertFalse(activity.progressDialog.isShowing());
            // Progress is left at 100 even though the dialog is already dismissed.
            assertEquals(100, activity.progressDialog.getProgress());
            String toast = ShadowToast.getTextOfLatestToast().toString();
            assertTrue(toast, toast.startsWith("Downloaded to "));
            // The text after the prefix is the saved file's path, which is checked for its folder
            // and its exact bytes.
            File saved = new File(toast.substring("Downloaded to ".length()));
            assertEquals(folder, saved.getParentFile());
            assertArrayEquals(files.get(path), Files.readAllBytes(saved.toPath()));
        }
        // The server answers 404 here, which must end in the failure toast and a dismissed dialog
        // with no new file, so the folder still holds only the two earlier videos.
        await(download(activity, base + "/missing.mp4"));
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(2, folder.listFiles().length);
    }

    @Test
    public void progressDialogCancelStopsDownloadAndRemovesPart() throws Exception {
        ViewActivity activity = openFromMain();
        // A count of one holds the server after half the body until the test releases it, so the
        // cancel click lands while the task is mid-transfer.
        CountDownLatch rest = new CountDownLatch(1);
        String base = serve(Map.of("/a.mp4", new byte[200_000]), rest);

        ViewActivity.DownloadTask task = download(activity, base + "/a.mp4");
        activity.progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Released only after the cancel, which lets the handler finish its write instead of
        // waiting out the five seconds.
        rest.countDown();
        await(task);
        assertTrue(task.isCancelled());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Download cancelled", ShadowToast.getTextOfLatestToast());
        // The partly written file must be removed, leaving the folder empty.
        assertEquals(0, GalleryActivity.getDownloadFolder(activity).listFiles().length);
    }

    @Test
    public void adChainsRunToTheirEndsWithoutFill() throws Exception {
        ViewActivity activity = openFromMain();
        // Without fill, the page container ends up holding bannerAd2, and both AdMob banners and
        // the page native ad stay GONE.
        ViewGroup pageContainer = activity.findViewById(R.id.adContainer);
        assertSame(activity.bannerAd2, pageContainer.getChildAt(0));
        assertEquals(View.GONE, activity.gmsBannerAd1.getVisibility());
        assertEquals(View.GONE, activity.gmsBannerAd2.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pageNativeAd).getVisibility());

        View dialog = tapVideo(activity, VIDEO);
        ViewGroup dialogContainer = dialog.findViewById(R.id.dialogAdContainer);
        // The dialog's container gets a single AdView with no children, while the page container
        // still holds bannerAd2.
        assertEquals(1, dialogContainer.getChildCount());
        assertEquals(0, ((AdView) dialogContainer.getChildAt(0)).getChildCount());
        assertSame(activity.bannerAd2, pageContainer.getChildAt(0));
        assertEquals(View.GONE, dialog.findViewById(R.id.dialogAdView1).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialogAdView2).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialogNativeAd).getVisibility());

        // Advancing seven seconds runs delayed main-looper work; exactly one entry under the
        // "failed to admob load" tag is expected, and the AdMob interstitial stays unloaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(1, ShadowLog.getLogsForTag("failed to admob load").size());
        assertFalse(activity.adMobInterstitial.isLoaded());
    }

    @Test
    public void filledAdsShowOnPageDialogAndBack() throws Exception {
        // Test mode makes the com.facebook.ads units fill. The first banner then stays in
        // adContainer with one child, and the native ads on the page and in the dialog show.
        AdSettings.setTestMode(true);
        ViewActivity activity = openFromMain();
        assertSame(activity.bannerAd, activity.adContainer.getChildAt(0));
        assertEquals(1, activity.bannerAd.getChildCount());
        assertNativeAdShown(activity.findViewById(R.id.pageNativeAd));
        View dialog = tapVideo(activity, VIDEO);
        assertEquals(1, ((AdView) activity.adContainer.getChildAt(0)).getChildCount());
        assertNativeAdShown(dialog.findViewById(R.id.dialogNativeAd));
        dialog.findViewById(R.id.cancelButton).performClick();
        // Once the dialog is closed the interstitial is loaded. The back press uses it up, and
        // after idling a different interstitial object has taken its place.
        com.facebook.ads.InterstitialAd interstitial = ViewActivity.getInterstitialAd(activity);
        assertTrue(interstitial.isAdLoaded());
        activity.onBackPressed();
        assertFalse(interstitial.isAdLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(interstitial, ViewActivity.getInterstitialAd(activity));

        // Second round: only AdMob fills, so the first AdMob banner shows with one child and the
        // dialog's first AdMob view is filled.
        AdSettings.setTestMode(false);
        MobileAds.setTestFill(true);
        activity = openFromMain();
        assertEquals(View.VISIBLE, activity.gmsBannerAd1.getVisibility());
        assertEquals(1, activity.gmsBannerAd1.getChildCount());
        dialog = tapVideo(activity, VIDEO);
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.dialogAdView1)).getChildCount());
        dialog.findViewById(R.id.cancelButton).performClick();
        // Seven seconds let the AdMob interstitial finish loading before back is pressed; the
        // press replaces it with a new object.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        com.google.android.gms.ads.InterstitialAd backup = activity.adMobInterstitial;
        assertTrue(backup.isLoaded());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(backup, activity.adMobInterstitial);
    }
}
