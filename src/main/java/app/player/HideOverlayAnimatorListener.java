/*
 * When the animation ends, sets the player's overlay view to GONE so it takes no touches or layout
 * space. The null check skips this when the player has no overlay view.
 */
package app.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayer;

public class HideOverlayAnimatorListener extends AnimatorListenerAdapter {
    public final VideoPlayer player;

    public HideOverlayAnimatorListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (VideoPlayer.getOverlayView(player) != null) {
            VideoPlayer.getOverlayView(player).setVisibility(View.GONE);
        }
    }
}
