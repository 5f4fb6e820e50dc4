/*
 * Runnable that calls hideControls on the held VideoPlayer each time it runs.
 */
package app.player;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayer;

public class PlayerActionRunnable implements Runnable {
    public final VideoPlayer player;

    public PlayerActionRunnable(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.hideControls();
    }
}
