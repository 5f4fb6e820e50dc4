/*
 * Shows the activity's support action bar when run. getSupportActionBar returns null when the
 * activity has no action bar, and the check skips that case.
 */
package app.player;

import androidx.appcompat.app.ActionBar;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivity;

public class ShowActionBarRunnable implements Runnable {
    public final VideoPlayerActivity activity;

    public ShowActionBarRunnable(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }
}
