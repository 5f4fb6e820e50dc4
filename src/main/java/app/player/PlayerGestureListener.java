/*
 * Adds the player's gesture behaviour to GestureTouchListener. In gesture type 1, a horizontal
 * swipe pauses playback, shows a seek target and seeks there on release. A vertical swipe sets
 * music volume on the right half and window brightness on the left, saving brightness to shared
 * preferences. In gesture type 2, a double tap jumps forward or back by the seek step.
 * onSwipeProgress works from values that onSwipeStart captures, so the two must run in that order.
 */
package app.player;

import android.media.AudioManager;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import c.e.b.a.g.a._ga;

import com.hd.fast.video.downloader.fbvideodownloader.R;
import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayer;

public class PlayerGestureListener extends GestureTouchListener {
    public final VideoPlayer player;

    /**
     * Signed offset in ms from the current position to seekTarget. It is recomputed after clamping
     * so the shown offset matches the real jump.
     */
    public float seekDelta = -1f;
    /**
     * Position in ms to seek to on release. The value -1 means no seek; a vertical swipe sets it
     * so that releasing leaves playback alone.
     */
    public float seekTarget = -1f;

    /**
     * Levels at swipe start. Progress adds the scaled swipe to these, not to the live values, so
     * each move sets an absolute level.
     */
    public int startBrightness;
    public int maxBrightness;
    public int startVolume;
    public int maxVolume;

    public PlayerGestureListener(VideoPlayer player, boolean doubleTapEnabled) {
        super(doubleTapEnabled);
        this.player = player;
    }

    @Override
    public void onSwipeStart(SwipeDirection direction) {
        // swipe gestures only work in gesture type 1
        if (VideoPlayer.getGestureType(player) != 1) {
            return;
        }

        if (direction == SwipeDirection.LEFT || direction == SwipeDirection.RIGHT) {
            // Remembers whether playback was running, so seekAndStopGestures resumes only in that
            // case.
            VideoPlayer.setWasPlaying(player, player.isPlaying());
            VideoPlayer.getMediaPlayer(player).pause();
        } else {
            // Brightness here is 0 to 100, while the window uses 0 to 1. A window still on the
            // default -1 follows the system brightness, which runs from 0 to 255.
            maxBrightness = 100;
            if (VideoPlayer.getActivityWindow(player) != null) {
                // Example: a window brightness of 0.5 gives 50.
                startBrightness = (int) (VideoPlayer.getActivityWindow(player).getAttributes().screenBrightness * 100);
                if (startBrightness < 0) {
                    // The -1 default gives -100 here, so the system setting is read and rescaled.
                    // Example: 128 becomes 128*100/255 = 50 in integer math. If the setting is
                    // missing, 255 is used.
                    startBrightness = Settings.System.getInt(player.getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255) * 100 / 255;
                }
            }

            maxVolume = VideoPlayer.getAudioManager(player).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            startVolume = VideoPlayer.getAudioManager(player).getStreamVolume(AudioManager.STREAM_MUSIC);
        }

        VideoPlayer.getGestureText(player).setVisibility(View.VISIBLE);
    }

    @Override
    public void onSwipeProgress(SwipeDirection direction, float diff) {
        if (VideoPlayer.getGestureType(player) != 1) {
            return;
        }

        if (direction == SwipeDirection.LEFT || direction == SwipeDirection.RIGHT) {
            // short videos scale the swipe to their length, longer ones to one minute
            if (VideoPlayer.getMediaPlayer(player).getDuration() <= 60000) {
                seekDelta = VideoPlayer.getMediaPlayer(player).getDuration() * diff / VideoPlayer.getViewWidth(player);
            } else {
                seekDelta = diff * 60000f / VideoPlayer.getViewWidth(player);
            }
            if (direction == SwipeDirection.LEFT) {
                seekDelta *= -1f;
            }
            // Playback was paused at swipe start, so the current position stays still and the
            // target moves only with the finger.
            this.seekTarget = VideoPlayer.getMediaPlayer(player).getCurrentPosition() + seekDelta;

            // Clamps the target to 0..duration. Example: at 3000 ms, a delta of -6000 gives a
            // target of 0 and, after the recompute, a delta of -3000.
            if (this.seekTarget < 0) {
                this.seekTarget = 0f;
            } else if (this.seekTarget > VideoPlayer.getMediaPlayer(player).getDuration()) {
                this.seekTarget = VideoPlayer.getMediaPlayer(player).getDuration();
            }

            seekDelta = this.seekTarget - VideoPlayer.getMediaPlayer(player).getCurrentPosition();

            VideoPlayer.getGestureText(player).setText(_ga.a((long) this.seekTarget, false)
                            + " [" + (direction == SwipeDirection.LEFT ? "-" : "+")
                            + _ga.a((long) Math.abs(seekDelta), false) + "]");
        } else {
            this.seekTarget = -1;

            // A vertical swipe adjusts volume if it starts on the right half, or if there is no
            // activity window. Otherwise, on the left half, it adjusts brightness.
            if (this.downX >= VideoPlayer.getViewWidth(player) / 2 || VideoPlayer.getActivityWindow(player) == null) {
                // Half the view height spans the full volume range. Example: max 15, a 1000 px
                // tall view and a 250 px upward swipe give 15*250/500 = 7.5, truncated to +7.
                diff = maxVolume * diff / (VideoPlayer.getViewHeight(player) / 2f);

                if (direction == SwipeDirection.DOWN) {
                    diff = -diff;
                }
                int newVolume = startVolume + (int) diff;

                if (newVolume < 0) {
                    newVolume = 0;
                } else if (newVolume > maxVolume) {
                    newVolume = maxVolume;
                }

                String text = String.format(player.getResources().getString(R.string.volume), newVolume);
                VideoPlayer.getGestureText(player).setText(text);
                // Flags 0 sets the volume without showing the system volume UI.
                VideoPlayer.getAudioManager(player).setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
            } else if (this.downX < VideoPlayer.getViewWidth(player) / 2) {
                // Same scaling on the 0..100 range: a 250 px swipe on a 1000 px tall view changes
                // brightness by 50.
                diff = maxBrightness * diff / (VideoPlayer.getViewHeight(player) / 2f);

                if (direction == SwipeDirection.DOWN) {
                    diff = -diff;
                }
                int newBrightness = startBrightness + (int) diff;

                if (newBrightness < 0) {
                    newBrightness = 0;
                } else if (newBrightness > maxBrightness) {
                    newBrightness = maxBrightness;
                }

                String text = String.format(player.getResources().getString(R.string.brightness), newBrightness);
                VideoPlayer.getGestureText(player).setText(text);
                WindowManager.LayoutParams params = VideoPlayer.getActivityWindow(player).getAttributes();
                // Converts back to the window's 0..1 scale, e.g. 50 becomes 0.5. Only this window
                // is affected.
                params.screenBrightness = (float) newBrightness / 100;
                VideoPlayer.getActivityWindow(player).setAttributes(params);

                // apply() writes asynchronously. The value is saved on every move, so the last
                // value of the swipe is what stays stored.
                PreferenceManager.getDefaultSharedPreferences(player.getContext()).edit()
                        .putInt("VIDEO_PLAYER_BRIGHTNESS", newBrightness).apply();
            }
        }
    }

    /**
     * Called on ACTION_UP after any swipe. It seeks only when seekTarget is not negative, so a
     * vertical swipe never seeks. The gesture text is hidden either way.
     */
    void seekAndStopGestures() {
        if (seekTarget >= 0 && VideoPlayer.getGestureType(player) == 1) {
            player.seekTo((int) seekTarget);
            if (VideoPlayer.wasPlaying(player)) {
                VideoPlayer.getMediaPlayer(player).start();
            }
        }
        VideoPlayer.getGestureText(player).setVisibility(View.GONE);
        // 0 is MODE_NONE, written as a literal because that constant is private to the superclass.
        gestureMode = 0;
    }

    /**
     * Called on a double tap, with the x of the second tap.
     */
    void seekAndHideControls(float x) {
        // double tap seeking only works in gesture type 2
        if (VideoPlayer.getGestureType(player) != 2) {
            return;
        }

        // The seek step is in ms; e.g. 10000 shows as "10 seconds" on both indicators.
        int seconds = VideoPlayer.getSeekStep(player) / 1000;

        VideoPlayer.getForwardText(player).setText(seconds + " seconds");
        VideoPlayer.getRewindText(player).setText(seconds + " seconds");

        // Taps on the right half seek forward and all others seek back. The indicator gets 1 now
        // and 0 from a runnable 500 ms later.
        if (x > VideoPlayer.getViewWidth(player) / 2) {
            VideoPlayer.animateIndicator(player, VideoPlayer.getForwardText(player), 1);
            player.seekTo(player.getCurrentPosition() + VideoPlayer.getSeekStep(player));
            new Handler().postDelayed(new SeekForwardRunnable(this), 500);
        } else {
            VideoPlayer.animateIndicator(player, VideoPlayer.getRewindText(player), 1);
            player.seekTo(player.getCurrentPosition() - VideoPlayer.getSeekStep(player));
            new Handler().postDelayed(new SeekBackwardRunnable(this), 500);
        }
    }
}
