/*
 * Implements all eight VideoPlayerListener callbacks with empty bodies. It can be passed wherever
 * a listener is required and makes every player event a no-op. The constructor takes an activity
 * but keeps no state.
 */
package app.player;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayer;
import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivity;

public class NoOpPlayerListener implements VideoPlayerListener {
    public NoOpPlayerListener(VideoPlayerActivity activity) {
    }

    @Override
    public void onPlayerReady(VideoPlayer player) {
    }

    @Override
    public void onPlayerError(VideoPlayer player, Exception exception) {
    }

    @Override
    public void onPlayingChanged(VideoPlayer player, boolean isPlaying) {
    }

    @Override
    public void onPlayerStarted(VideoPlayer player) {
    }

    @Override
    public void onPlayerPaused(VideoPlayer player) {
    }

    @Override
    public void onPlayerCompleted(VideoPlayer player) {
    }

    @Override
    public void onPlayerReleased(VideoPlayer player) {
    }

    @Override
    public void onProgressChanged(int progress) {

    }
}
