/*
 * Runnable that calls hideControls on the held VideoPlayerActivity each time it runs. It keeps no
 * state of its own.
 */
package app.player;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivity;

public class DelayedControlsRunnable implements Runnable {
    public final VideoPlayerActivity activity;

    public DelayedControlsRunnable(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideControls();
    }
}
