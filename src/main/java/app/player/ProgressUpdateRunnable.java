/*
 * Updates the player's position text, duration text and both progress bars, then re-posts itself
 * on the player's progress handler every 100 ms, which forms a polling loop. The loop stops on the
 * first run that finds the handler, seek bar or media player null, or the player not prepared,
 * because that run returns before re-posting.
 */
package app.player;

import c.e.b.a.g.a._ga;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayer;

public class ProgressUpdateRunnable implements Runnable {
    public final VideoPlayer player;

    public ProgressUpdateRunnable(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (VideoPlayer.getProgressHandler(player) == null || !VideoPlayer.isPrepared(player)
                || VideoPlayer.getSeekBar(player) == null || VideoPlayer.getMediaPlayer(player) == null) {
            return;
        }

        long position = VideoPlayer.getMediaPlayer(player).getCurrentPosition();
        long duration = VideoPlayer.getMediaPlayer(player).getDuration();
        // Keeps the position within the duration, so the texts and bars never go past the total.
        if (position > duration) {
            position = duration;
        }

        VideoPlayer.getPositionText(player).setText(_ga.a(position, false));
        // Shows either the total length or the time left. Example: at 5000 of 60000 ms, the
        // remaining form gets 55000, with true as the second argument.
        if (VideoPlayer.isShowingTotalDuration(player)) {
            VideoPlayer.getDurationText(player).setText(_ga.a(duration, false));
        } else {
            VideoPlayer.getDurationText(player).setText(_ga.a(duration - position, true));
        }

        // Positions are milliseconds cast to int, so the bar values are in ms too.
        VideoPlayer.getSeekBar(player).setProgress((int) position);
        VideoPlayer.getSeekBar(player).setMax((int) duration);
        VideoPlayer.getBottomProgressBar(player).setProgress((int) position);
        VideoPlayer.getBottomProgressBar(player).setMax((int) duration);
        VideoPlayer.notifyProgress(player);

        // The handler is read again here, so if it became null during this run the loop stops.
        if (VideoPlayer.getProgressHandler(player) != null) {
            VideoPlayer.getProgressHandler(player).postDelayed(this, 100);
        }
    }
}
