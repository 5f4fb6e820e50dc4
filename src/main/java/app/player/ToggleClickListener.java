/*
 * Click handler that calls toggleControls on the held VideoPlayerActivity for every click,
 * whichever view was clicked.
 */
package app.player;

import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivity;

public class ToggleClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public ToggleClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.toggleControls();
    }
}
