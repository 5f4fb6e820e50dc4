/*
 * Runnable that PlayerGestureListener posts 500 ms after a double-tap rewind. It calls
 * animateIndicator on the rewind text with 0, following the first call with 1.
 */
package app.player;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayer;

public class SeekBackwardRunnable implements Runnable {
    public final PlayerGestureListener gestureListener;

    public SeekBackwardRunnable(PlayerGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    @Override
    public void run() {
        VideoPlayer.animateIndicator(gestureListener.player,
                VideoPlayer.getRewindText(gestureListener.player), 0);
    }
}
