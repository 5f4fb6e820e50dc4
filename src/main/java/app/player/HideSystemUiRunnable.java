/*
 * Puts the player view into sticky immersive mode. The status and navigation bars hide, and a
 * swipe reveals them only briefly. The LAYOUT_STABLE and LAYOUT_HIDE_NAVIGATION flags lay the
 * content out as if the bars were hidden, so it does not jump when they appear.
 */
package app.player;

import android.annotation.SuppressLint;
import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivity;

public class HideSystemUiRunnable implements Runnable {
    public final VideoPlayerActivity activity;

    public HideSystemUiRunnable(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void run() {
        // True full screen (sticky immersive)
        activity.videoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LOW_PROFILE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
