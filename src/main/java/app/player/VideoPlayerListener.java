/*
 * Callbacks for player lifecycle and progress events. Every method except onProgressChanged gets
 * the VideoPlayer that raised the event, so one listener can serve several players.
 */
package app.player;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayer;

public interface VideoPlayerListener {

    void onPlayerReady(VideoPlayer player);

    void onPlayerError(VideoPlayer player, Exception exception);

    void onPlayingChanged(VideoPlayer player, boolean isPlaying);

    void onPlayerStarted(VideoPlayer player);

    void onPlayerPaused(VideoPlayer player);

    void onPlayerCompleted(VideoPlayer player);

    void onPlayerReleased(VideoPlayer player);

    void onProgressChanged(int progress);
}
