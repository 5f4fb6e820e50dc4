/*
 * Closes the video player screen when playback reaches its end, by calling finish() from the
 * MediaPlayer completion callback.
 */
package app.ads;

import android.media.MediaPlayer;

import com.hd.fast.video.downloader.fbvideodownloader.VideoPlayer;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayer player;

    public VideoCompletionListener(VideoPlayer videoplayer) {
        player = videoplayer;

    }

    @Override
    public void onCompletion(MediaPlayer mediaplayer) {
        player.finish();
    }
}
