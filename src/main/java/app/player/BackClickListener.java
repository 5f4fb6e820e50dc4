/*
 * Click handler that passes every click to the held activity's onBackPressed, so the view acts
 * like the back key.
 */
package app.player;

import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivity;

public class BackClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public BackClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
