/*
 * When the animation ends, sets the player's controls view to GONE so it no longer takes touches
 * or layout space. The null check skips this when there is no controls view.
 */
package app.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayer;

public class HideControlsAnimatorListener extends AnimatorListenerAdapter {
    public final VideoPlayer player;

    public HideControlsAnimatorListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (VideoPlayer.getControlsView(player) != null) {
            VideoPlayer.getControlsView(player).setVisibility(View.GONE);
        }
    }
}
