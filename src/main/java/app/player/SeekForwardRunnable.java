/*
 * Runnable that PlayerGestureListener posts 500 ms after a double-tap forward seek. It calls
 * animateIndicator on the forward text with 0, following the first call with 1.
 */
package app.player;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayer;

public class SeekForwardRunnable implements Runnable {
    public final PlayerGestureListener gestureListener;

    public SeekForwardRunnable(PlayerGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    @Override
    public void run() {
        VideoPlayer.animateIndicator(gestureListener.player,
                VideoPlayer.getForwardText(gestureListener.player), 0);
    }
}
