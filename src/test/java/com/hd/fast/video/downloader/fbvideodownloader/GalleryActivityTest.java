/*
 * Drives the gallery screen over real files in its download folder. Setup writes four files with
 * chosen modification times and opens the gallery through the drawer. Each test reads rows back
 * through row, which idles the main looper before asking the RecyclerView for a holder. The tests
 * cover ordering, opening, sharing and deleting by file type, pull-to-refresh, and the ad
 * fallbacks. The teardown resets static values so that the next test starts from the same state.
 */
package com.hd.fast.video.downloader.fbvideodownloader;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.GalleryAdapter;

import com.google.android.gms.ads.MobileAds;
import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    private File folder;
    private GalleryActivity gallery;

    @Before
    public void writeDownloadsAndOpenGallery() throws Exception {
        // FileProvider caches each authority's roots; each test has its own external files folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The cache field is private and static, so it is reached by reflection and read with a
        // null receiver. Clearing it makes the provider build its roots again for this test's
        // folder.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        folder = GalleryActivity.getDownloadFolder(RuntimeEnvironment.getApplication());
        // Newest first: photo.jpg, clip1.mp4, notes.txt, clip2.mp4; listed by name they differ.
        write("clip2.mp4", 1);
        write("notes.txt", 2);
        write("clip1.mp4", 3);
        write("photo.jpg", 4);
        // Drawer position 0 starts the gallery, as MainActivityTest also checks.
        gallery = DrawerEntry.open(0, GalleryActivity.class).get();
    }

    @After
    public void resetStatics() {
        MobileAds.setTestFill(false);
        // Both values are static, so they are reset here for the next test.
        c.c.a.e.m = null;
    }

    private void write(String name, int age) throws IOException {
        File file = new File(folder, name);
        Files.write(file.toPath(), name.getBytes());
        // Times grow with age: clip2.mp4 at age 1 gets 1,000,000 ms and photo.jpg at age 4 gets
        // 4,000,000 ms, so the highest age is the newest file.
        file.setLastModified(age * 1000000L);
    }

    private GalleryAdapter.GalleryViewHolder row(int position) {
        // Idling first lets pending adapter updates lay out. A position that has not been laid out
        // gives null.
        idleMainLooper();
        return (GalleryAdapter.GalleryViewHolder) gallery.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsDownloadsNewestFirst() {
        String[] titles = {"photo.jpg", "clip1.mp4", "notes.txt", "clip2.mp4"};
        assertEquals(4, gallery.adapter.getItemCount());
        for (int i = 0; i < titles.length; i++) {
            GalleryAdapter.GalleryViewHolder row = row(i);
            assertEquals(titles[i], row.title.getText().toString());
            // Only .mp4 rows show the play icon. Other rows set it INVISIBLE rather than GONE, so
            // its space is kept.
            assertEquals(titles[i].endsWith(".mp4") ? View.VISIBLE : View.INVISIBLE, row.playIcon.getVisibility());
            // A tag under this id means an image load was attached to the thumbnail.
            assertNotNull(row.thumbnail.getTag(R.id.glide_custom_view_target_tag));
        }
    }

    @Test
    public void thumbnailOpensVideoInPlayerAndImageInViewerOrTellsWhenNoneCan() {
        // Row 1 is clip1.mp4. Videos go to the in-app player, with the absolute path in the video
        // extra.
        row(1).thumbnail.performClick();
        Intent video = shadowOf(gallery).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(new File(folder, "clip1.mp4").getAbsolutePath(), video.getStringExtra("video"));
        // Row 0 is photo.jpg. Images go out as a viewing intent carrying a content URI from the
        // package's .provider authority.
        row(0).thumbnail.performClick();
        Intent image = shadowOf(gallery).getNextStartedActivity();
        assertEquals("image/*", image.getType());
        assertEquals(gallery.getPackageName() + ".provider", image.getData().getAuthority());
        // Row 2 is notes.txt, which starts nothing.
        row(2).thumbnail.performClick();
        assertNull(shadowOf(gallery).getNextStartedActivity());

        // With activity checking on, an intent that no activity resolves fails to start, and the
        // app shows the toast instead.
        shadowOf(gallery.getApplication()).checkActivities(true);
        row(0).thumbnail.performClick();
        assertEquals("No application found to open this file.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsImageAndVideoThroughChooser() {
        String[] types = {"image/*", "video/*"};
        for (int i = 0; i < types.length; i++) {
            row(i).shareButton.performClick();
            Intent chooser = shadowOf(gallery).getNextStartedActivity();
            // The chooser wraps the real share intent in EXTRA_INTENT. Rows 0 and 1 are the image
            // and the video, and the test expects the stream URI's authority to be the bare
            // package name.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(types[i], share.getType());
            assertEquals(gallery.getPackageName(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        }
        // The text file in row 2 is not shared.
        row(2).shareButton.performClick();
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void deleteAsksThenCancelKeepsAndDeleteRemovesWhatExists() {
        File photo = new File(folder, "photo.jpg");
        clickDelete(0, "Cancel");
        assertTrue(photo.exists());
        clickDelete(0, "Delete");
        assertFalse(photo.exists());
        // Deleting the newest file moves clip1.mp4 to the top, and the 4 rows become 3.
        assertEquals(3, gallery.adapter.getItemCount());
        assertEquals("clip1.mp4", row(0).title.getText().toString());
        assertEquals("File was Deleted", ShadowToast.getTextOfLatestToast());
        // The deleted path is passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photo.getAbsolutePath()));

        // A file already gone: the dialog only closes.
        assertTrue(new File(folder, "clip1.mp4").delete());
        clickDelete(0, "Delete");
        // The row count stays at 3, and no second toast appears.
        assertEquals(3, gallery.adapter.getItemCount());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** Taps the row's delete button, checks the question, taps the named button: it closes. */
    private void clickDelete(int position, String button) {
        row(position).deleteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(1, withText(dialog, "DELETE?").size());
        withText(dialog, button).get(0).performClick();
        assertFalse(dialog.isShowing());
    }

    private static ArrayList<View> withText(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any view whose text contains the query, ignoring case. So
        // "Delete" would also match the "DELETE?" title, and keeping only exact matches leaves
        // just the button.
        found.removeIf(view -> !((TextView) view).getText().toString().equals(text));
        return found;
    }

    @Test
    public void pullToRefreshReloadsAndStopsTwoSecondsLater() throws Exception {
        // Age 5 gives 5,000,000 ms, newer than every file written in setup, so new.mp4 must come
        // first after the reload.
        write("new.mp4", 5);
        // The listener the layout calls when the pull is let go.
        SwipeRefreshLayout layout = GalleryActivity.getSwipeRefreshLayout(gallery);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        assertTrue(layout.isRefreshing());
        // row idles only tasks that are due now, so the list is already reloaded while the
        // two-second stop is still pending.
        assertEquals("new.mp4", row(0).title.getText().toString());
        // After two simulated seconds, the delayed stop has run and shown its toast.
        idleMainLooper(2, SECONDS);
        assertFalse(layout.isRefreshing());
        assertEquals("Refreshed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adChainsRunToTheirEnds() {
        // Every banner failed in turn: the second Facebook one holds the container, the last is hidden.
        assertEquals(gallery.facebookBannerAd2, gallery.adContainer.getChildAt(0));
        assertEquals(View.GONE, gallery.googleAdView2.getVisibility());
        // The interstitials: the backup 3 s after the first, the AdMob one 3 s later.
        MobileAds.setTestFill(true);
        // Seven simulated seconds cover both three-second delays (3 + 3 = 6) with one to spare, so
        // the last interstitial can load once test fill is on.
        idleMainLooper(7, SECONDS);
        assertTrue(gallery.adMobInterstitial.isLoaded());
    }
}
