/*
 * Once the MediaPlayer is prepared, hides the player's progress dialog and then starts the video
 * view, so the spinner clears as playback begins.
 */
package app.ads;

import android.media.MediaPlayer;

import com.hd.fast.video.downloader.fbvideodownloader.VideoPlayer;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayer player;

    public VideoPreparedListener(VideoPlayer videoplayer) {
        player = videoplayer;

    }

    @Override
    public void onPrepared(MediaPlayer mediaplayer) {
        player.progressDialog.dismiss();
        player.videoView.start();
    }
}
