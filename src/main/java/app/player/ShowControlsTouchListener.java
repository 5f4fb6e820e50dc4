package app.player;

import android.view.MotionEvent;
import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivity;

public class ShowControlsTouchListener implements View.OnTouchListener {
    public final VideoPlayerActivity activity;

    public ShowControlsTouchListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every touch passes 3000 to scheduleHideControls. Returning false lets the view still
        // handle the touch.
        activity.scheduleHideControls(3000);
        return false;
    }
}
