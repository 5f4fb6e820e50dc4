/*
 * Tests VideoPlayerActivity and the VideoPlayer view it hosts. Every clip is registered with
 * ShadowMediaPlayer as 60 s long, so position and duration advance with the main looper clock.
 * start builds the activity from a file-path or URL extra. touch sends single MotionEvents and
 * reads back the gesture label, and the idle, text and touch helpers are reused by the other
 * VideoPlayerTest. The tests cover play and pause, control visibility, seek, volume and brightness
 * swipes, captions, the back-press interstitial count and the ad fallback chains.
 */
package com.hd.fast.video.downloader.fbvideodownloader.videoplayer;

import static android.os.Looper.getMainLooper;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;
import com.hd.fast.video.downloader.fbvideodownloader.R;
import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.subtitle.CaptionsView;

import app.player.InterstitialAdListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    private static final String URL = "http://127.0.0.1/clip.mp4";
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetAds() {
        // The fill switches are static, so they are reset to keep one test's ads out of the next.
        AdSettings.setTestMode(false);
        MobileAds.setTestFill(false);
    }

    /** Starts the player as the gallery or the download dialog does, with a 60 s video. */
    private ActivityController<VideoPlayerActivity> start(String extra, String value, Uri uri) {
        // MediaInfo(60000, 0) means a 60000 ms duration and no preparation delay. It is keyed by
        // the exact data source the player will open, so the uri must be the one the activity
        // derives from the extra.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent(context, VideoPlayerActivity.class).putExtra(extra, value);
        // setup() runs through resume, so playback has already begun when the controller is
        // returned.
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
    }

    private VideoPlayerActivity startStream() {
        return start("video_url", URL, Uri.parse(URL)).get();
    }

    static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Sends one touch to the player and returns its gesture label. */
    static String touch(View player, int action, float x, float y) {
        // Down time, event time and meta state are all zero. The event is recycled after dispatch
        // because obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        player.dispatchTouchEvent(event);
        event.recycle();
        // The label is read whether it is visible or not.
        return text(player, R.id.gestureText);
    }

    @Test
    public void playsFileOrStreamAndPausesWhenScreenLeaves() throws Exception {
        // FileProvider keeps the folders of the first test that used it; this test has its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The file only has to exist and can stay empty, since playback is driven by the MediaInfo
        // registered for its content URI.
        File file = new File(context.getExternalFilesDir(null), "clip.mp4");
        file.createNewFile();
        ActivityController<VideoPlayerActivity> controller = start("video", file.getAbsolutePath(),
                FileProvider.getUriForFile(context, context.getPackageName(), file));
        assertEquals("content://" + context.getPackageName() + "/external_files/clip.mp4",
                controller.get().videoUri.toString());
        assertTrue(controller.get().videoPlayer.isPlaying());
        // Pausing the activity must also pause playback.
        controller.pause();
        assertFalse(controller.get().videoPlayer.isPlaying());

        VideoPlayerActivity stream = startStream();
        // A streamed URL shows a cancelable "Buffering..." dialog even though the player already
        // reports playing.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Buffering...", shadowOf(dialog).getMessage().toString());
        assertTrue(dialog.isShowing() && shadowOf(dialog).isCancelable());
        assertTrue(stream.videoPlayer.isPlaying());
    }

    @Test
    public void controlsHideOnPlayFollowPlaybackAndToggleOnTap() {
        VideoPlayerActivity activity = startStream();
        VideoPlayer player = activity.videoPlayer;
        // 3050 ms passes the point at which the controls hide. The position reads 0:03 and the
        // seek bar about 3000, within 100.
        idle(3050);
        assertEquals(View.GONE, player.findViewById(R.id.controls).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.bottomProgress).getVisibility());
        assertEquals("0:03", text(player, R.id.position));
        assertEquals("1:00", text(player, R.id.duration));
        assertEquals(3000, ((SeekBar) player.findViewById(R.id.seeker)).getProgress(), 100);

        // The flag is captured after the controls auto-hide, so the tap is checked to flip it
        // whatever its value was.
        boolean activityControlsVisible = activity.controlsVisible;
        touch(player, ACTION_DOWN, 160, 200);
        touch(player, ACTION_UP, 160, 200);
        idle(500);
        assertEquals(View.VISIBLE, player.findViewById(R.id.controls).getVisibility());
        assertEquals(!activityControlsVisible, activity.controlsVisible);

        // The toolbar's first child acts as the back button and finishes the activity.
        player.getToolbar().getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void swipesSeekAndSetVolumeAndBrightnessWithinBounds() {
        VideoPlayerActivity activity = startStream();
        VideoPlayer player = activity.videoPlayer;
        // Starts from 15 s; the idle lets the seek land before the swipe.
        player.seekTo(15000);
        idle(0);
        // A horizontal swipe from x = 40 seeks. Moves far to either side clamp the label to 1:00
        // (+0:45) and 0:00 (-0:15). Ending at 240 gives 0:30 (+0:15), which is where playback
        // lands on release, still playing.
        touch(player, ACTION_DOWN, 40, 200);
        touch(player, ACTION_MOVE, 160, 200);
        assertEquals("1:00 [+0:45]", touch(player, ACTION_MOVE, 480, 200));
        assertEquals("0:00 [-0:15]", touch(player, ACTION_MOVE, -160, 200));
        assertEquals("0:30 [+0:15]", touch(player, ACTION_MOVE, 240, 200));
        touch(player, ACTION_UP, 240, 200);
        idle(0);
        assertEquals(30000, player.getCurrentPosition());
        assertTrue(player.isPlaying());

        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // A vertical swipe on the right side sets STREAM_MUSIC. Far up clamps at 15 and far down
        // at 0, which the audio stream then really holds; release hides the label.
        touch(player, ACTION_DOWN, 280, 200);
        touch(player, ACTION_MOVE, 280, 90);
        assertEquals("Volume: 15", touch(player, ACTION_MOVE, 280, -400));
        assertEquals("Volume: 0", touch(player, ACTION_MOVE, 280, 600));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        touch(player, ACTION_UP, 280, 600);
        assertEquals(View.GONE, player.findViewById(R.id.gestureText).getVisibility());

        // The window has no brightness of its own yet, so the swipe up starts from the system's 40.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        touch(player, ACTION_DOWN, 40, 200);
        // A vertical swipe on the left sets brightness within 0 to 100, clamped at both ends. At
        // 100 the window brightness is 1.0 and the value is stored under VIDEO_PLAYER_BRIGHTNESS.
        assertEquals("Brightness: 93", touch(player, ACTION_MOVE, 40, 90));
        assertEquals("Brightness: 0", touch(player, ACTION_MOVE, 40, 400));
        assertEquals("Brightness: 100", touch(player, ACTION_MOVE, 40, -1000));
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0);
        assertEquals(100, PreferenceManager.getDefaultSharedPreferences(context).getInt("VIDEO_PLAYER_BRIGHTNESS", -1));
    }

    @Test
    public void captionShownIsTheOneWhoseSpanHoldsThePosition() {
        VideoPlayer player = startStream().videoPlayer;
        CaptionsView captions = player.findViewById(R.id.captions);
        // Captions are keyed by start time in ms, and each caption carries its end time; the map
        // is set directly so the test controls the spans.
        captions.captions = new TreeMap<>();
        captions.captions.put(1000L, caption(3000, "first"));
        captions.captions.put(5000L, caption(8000, "<b>second</b>"));
        // At 2 s the position lies in 1000 to 3000 and at 4 s between the spans, so the view is
        // empty. At 6 s it lies in 5000 to 8000, and the shown text carries no tags.
        idle(2000);
        assertEquals("first", captions.getText().toString());
        idle(2000);
        assertEquals("", captions.getText().toString());
        idle(2000);
        assertEquals("second", captions.getText().toString());
    }

    private static CaptionsView.Caption caption(long endTime, String text) {
        CaptionsView.Caption caption = new CaptionsView.Caption();
        caption.endTime = endTime;
        caption.text = text;
        return caption;
    }

    @Test
    public void interstitialIsOfferedOnEveryThirdBackPress() {
        AdSettings.setTestMode(true);
        // Shared preferences survive across the fresh activities built on each pass. Only the
        // first pass finds interstitialAd1 loaded, and its back press uses the ad up. Every press
        // finishes the activity and raises videobackpress by one, to 1, 2 and 3.
        for (int press = 0; press < 3; press++) {
            VideoPlayerActivity activity = startStream();
            assertEquals(press == 0, activity.interstitialAd1 != null && activity.interstitialAd1.isAdLoaded());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            if (press == 0) {
                assertFalse(activity.interstitialAd1.isAdLoaded());
            }
            assertEquals(press + 1, activity.getPrefInt("videobackpress"));
        }
        // With no ad loaded, a third press leaves the count where it is.
        AdSettings.setTestMode(false);
        // Test mode is off here, so no ad loads and the count must stay at 3.
        VideoPlayerActivity activity = startStream();
        activity.onBackPressed();
        assertEquals(3, activity.getPrefInt("videobackpress"));
    }

    @Test
    public void failedAdsMoveAlongTheirChains() {
        // Only AdMob fills, so the page shows bannerAdView2. The first back press uses the loaded
        // AdMob interstitial and sets the count to 1.
        MobileAds.setTestFill(true);
        VideoPlayerActivity activity = startStream();
        assertEquals(activity.bannerAdView2, activity.adContainer.getChildAt(0));
        assertTrue(activity.admobInterstitial.isLoaded());
        activity.onBackPressed();
        assertFalse(activity.admobInterstitial.isLoaded());
        assertEquals(1, activity.getPrefInt("videobackpress"));

        // The first interstitial's failure loads the second one, not the AdMob one.
        AdSettings.setTestMode(true);
        new InterstitialAdListener(activity).onError(activity.interstitialAd1, AdError.NO_FILL);
        // Runs pending main-looper work before the second interstitial is checked.
        idle(0);
        assertTrue(activity.interstitialAd2.isAdLoaded());
        assertFalse(activity.admobInterstitial.isLoaded());
    }
}
