/*
 * When the animation ends, sets the held view's visibility to the player's target visibility. The
 * target is read at that moment, not when the listener was made, so a change made during the
 * animation takes effect.
 */
package app.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayer;

public class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final VideoPlayer player;
    public final View view;

    public VisibilityAnimatorListener(VideoPlayer player, View view) {
        this.player = player;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(VideoPlayer.getTargetVisibility(player));
    }
}
