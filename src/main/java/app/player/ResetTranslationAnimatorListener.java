/*
 * Once the animation ends, sets the held view's translationY back to 0, so a slide leaves no
 * vertical offset.
 */
package app.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayer;

public class ResetTranslationAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public ResetTranslationAnimatorListener(VideoPlayer player, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setTranslationY(0f);
    }
}
