/*
 * Drives the VideoPlayer activity under Robolectric. It starts with a video_url extra. The test
 * then calls the VideoView's prepared and completion listeners by hand through the shadow. The
 * progress dialog must stay up until preparation, playback must start once the view is prepared,
 * and the activity must finish when the clip ends.
 */
package com.hd.fast.video.downloader.fbvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @Test
    public void playsItsUrlDropsTheDialogWhenPreparedAndClosesAtTheEnd() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class)
                .putExtra("video_url", "http://127.0.0.1/clip.mp4");
        // setup() runs create, start and resume, so the URI is already on the view and the dialog
        // is showing before the first assertion.
        VideoPlayer activity = Robolectric.buildActivity(VideoPlayer.class, intent).setup().get();
        ShadowVideoView video = shadowOf(activity.videoView);
        assertEquals("http://127.0.0.1/clip.mp4", video.getVideoURIString());
        assertTrue(activity.progressDialog.isShowing());

        video.getOnPreparedListener().onPrepared(null);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        video.getOnCompletionListener().onCompletion(null);
        assertTrue(activity.isFinishing());
    }
}
