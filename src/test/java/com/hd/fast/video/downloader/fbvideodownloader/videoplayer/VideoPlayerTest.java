/*
 * Builds a VideoPlayer straight from an attribute set, sizes it 400 x 300 in a plain activity, and
 * pauses a 60 s clip at 15 s. A double tap on the right half steps forward 10 s and shows the
 * forward label for about a second; one on the left steps back and shows the rewind label. With
 * the total duration turned off, the duration label shows the time left as a negative value.
 */
package com.hd.fast.video.downloader.fbvideodownloader.videoplayer;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivityTest.idle;
import static com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivityTest.text;
import static com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivityTest.touch;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.hd.fast.video.downloader.fbvideodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A player laid out from the other attribute values: double-tap gestures and the time left. */
@RunWith(RobolectricTestRunner.class)
// The tap timing of app.player then reads the looper's clock instead of the wall clock.
@Config(instrumentedPackages = "app.player")
public class VideoPlayerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A paused 60 s video at 15 s, on a 400 x 300 player. */
    private VideoPlayer pausedPlayer() {
        VideoPlayer player = new VideoPlayer(new ContextThemeWrapper(context, R.style.AppTheme),
                Robolectric.buildAttributeSet().addAttribute(R.attr.gestureType, "2")
                        .addAttribute(R.attr.showTotalDuration, "false").build());
        // The layout params give the player its 400 x 300 size, so x = 300 lands in the right half
        // and x = 100 in the left.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(player, new LayoutParams(400, 300));
        Uri uri = Uri.parse("http://127.0.0.1/clip.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo(60000, 0));
        player.setSource(uri);
        // idle(0) lets the source prepare before the pause; idle(200) lets the seek to 15 s
        // complete.
        idle(0);
        player.pause();
        player.seekTo(15000);
        idle(200);
        return player;
    }

    private static void doubleTap(View player, float x) {
        // The two down/up pairs hit the same point with no looper time passing between them, so
        // they count as a double tap.
        for (int tap = 0; tap < 2; tap++) {
            touch(player, ACTION_DOWN, x, 150);
            touch(player, ACTION_UP, x, 150);
        }
        idle(0);
    }

    @Test
    public void doubleTapStepsForwardOnTheRightAndBackOnTheLeft() {
        VideoPlayer player = pausedPlayer();
        doubleTap(player, 300);
        // 15 s plus the 10 s step gives 25000.
        assertEquals(25000, player.getCurrentPosition());
        assertEquals("10 seconds", text(player, R.id.forwardText));
        assertEquals(View.VISIBLE, player.findViewById(R.id.forwardText).getVisibility());
        // After one second the label is hidden again.
        idle(1000);
        assertEquals(View.GONE, player.findViewById(R.id.forwardText).getVisibility());

        doubleTap(player, 100);
        // 25 s minus the 10 s step brings it back to 15000.
        assertEquals(15000, player.getCurrentPosition());
        assertEquals(View.VISIBLE, player.findViewById(R.id.rewindText).getVisibility());
    }

    @Test
    public void durationLabelShowsTheTimeLeft() {
        VideoPlayer player = pausedPlayer();
        assertEquals("0:15", text(player, R.id.position));
        // 60 s minus 15 s leaves 45 s, shown with a leading minus.
        assertEquals("-0:45", text(player, R.id.duration));
    }
}
