/*
 * Plays one video source at a time through a MediaPlayer that draws on the TextureView's surface,
 * with controls, captions and gesture helpers layered over it. setSource releases any earlier
 * player and prepares a new one asynchronously. onPrepared then sets the prepared flag, sizes both
 * progress bars, starts the progress updates and calls start. The surface and the player can
 * appear in either order, so both setSource and onSurfaceTextureAvailable attach the surface to
 * whichever already exists. Playback calls are guarded by the prepared flag, and the static
 * methods at the end read and write the private state for code outside the class.
 */
package com.hd.fast.video.downloader.fbvideodownloader.videoplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.player.HideControlsAnimatorListener;
import app.player.HideOverlayAnimatorListener;
import app.player.PlayerActionRunnable;
import app.player.PlayerGestureListener;
import app.player.ProgressUpdateRunnable;
import app.player.ResetTranslationAnimatorListener;
import app.player.VideoPlayerListener;
import app.player.VisibilityAnimatorListener;

import com.hd.fast.video.downloader.fbvideodownloader.R;
import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.subtitle.CaptionsView;

/**
 * A MediaPlayer drawn on a TextureView, with a toolbar, play/pause and seek controls over a dim
 * overlay, a thin progress bar while the controls are hidden, captions and touch gestures.
 * Gesture type 1 swipes to seek, and to set volume or brightness; gesture type 2 double-taps to
 * step by the seek step.
 */
public class VideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Fixed step for gesture type 2; seekStep below is final and set from it, so getSeekStep
     * always returns 10000.
     */
    public static final int DEFAULT_SEEK_STEP = 10000;
    /**
     * Delay in milliseconds, passed to postDelayed, before the action posted by start runs when
     * hideControlsOnPlay is set.
     */
    public static final int HIDE_CONTROLS_DELAY = 2000;
    /**
     * Length in milliseconds of every fade and slide here, for the controls, overlay, toolbar and
     * step indicators.
     */
    private static final int ANIMATION_DURATION = 300;

    private final TextureView textureView;
    private final Toolbar toolbar;
    private final View controlsView;
    private final View overlayView;
    private final ImageButton playPauseButton;
    private final SeekBar seekBar;
    private final TextView positionText;
    private final TextView durationText;
    private final ProgressBar bottomProgressBar;
    private final TextView gestureText;
    private final TextView forwardText;
    private final TextView rewindText;
    private final CaptionsView captionsView;
    private final AudioManager audioManager;
    /**
     * Read once from the gestureType attribute, defaulting to 1; only the value 2 turns on the
     * double-tap mode in the gesture listener.
     */
    private final int gestureType;
    /**
     * Read from showTotalDuration, defaulting to true, and only exposed through
     * isShowingTotalDuration.
     */
    private final boolean showingTotalDuration;
    private final int seekStep = DEFAULT_SEEK_STEP;

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private Handler progressHandler;
    /**
     * Set true in onPrepared and false in release; start, pause, seekTo, isPlaying and
     * getCurrentPosition do nothing or return defaults until it is true.
     */
    private boolean prepared;
    /**
     * Not changed by this class itself; only setWasPlaying writes it and wasPlaying reads it.
     */
    private boolean wasPlaying;
    private boolean hideControlsOnPlay;
    /**
     * Starts true because the inflated layout shows the controls; hideControls and showControls
     * check it, so repeated calls do nothing.
     */
    private boolean controlsShown = true;
    /**
     * The visibility animateIndicator last asked for, read back through getTargetVisibility.
     */
    private int targetVisibility;
    /**
     * Null until attachWindow is called; kept only for getActivityWindow.
     */
    private Window activityWindow;
    private VideoPlayerListener callback;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styled attributes are read and the TypedArray recycled before inflation, so the final
        // gesture fields are set before any listener is built.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VideoPlayer);
        gestureType = a.getInt(R.styleable.VideoPlayer_gestureType, 1);
        showingTotalDuration = a.getBoolean(R.styleable.VideoPlayer_showTotalDuration, true);
        a.recycle();

        // Inflating with attachToRoot true adds the layout's children to this FrameLayout, which
        // is why the findViewById calls below resolve.
        LayoutInflater.from(context).inflate(R.layout.video_player_controls, this, true);
        textureView = findViewById(R.id.textureView);
        toolbar = findViewById(R.id.playerToolbar);
        controlsView = findViewById(R.id.controls);
        overlayView = findViewById(R.id.overlay);
        playPauseButton = findViewById(R.id.playPause);
        seekBar = findViewById(R.id.seeker);
        positionText = findViewById(R.id.position);
        durationText = findViewById(R.id.duration);
        bottomProgressBar = findViewById(R.id.bottomProgress);
        gestureText = findViewById(R.id.gestureText);
        forwardText = findViewById(R.id.forwardText);
        rewindText = findViewById(R.id.rewindText);
        captionsView = findViewById(R.id.captions);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // From here on surface callbacks may arrive; onSurfaceTextureAvailable fills the surface
        // field that setSource later reuses.
        textureView.setSurfaceTextureListener(this);
        playPauseButton.setOnClickListener(v -> {
            if (isPlaying()) {
                pause();
            } else {
                start();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user seek, so progress set from code does not feed back into
                // seekTo.
                if (fromUser) {
                    seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // The listener covers the whole player; it gets true only for gesture type 2, and any
        // other value, including the default 1, gives false.
        setOnTouchListener(new PlayerGestureListener(this, gestureType == 2));
    }

    public void setSource(Uri uri) {
        // Releases the previous player first, so prepared is false and any callback hears
        // onPlayerReleased before the new player exists.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        // Captions are bound to each new player, since the earlier one was released.
        captionsView.setPlayer(mediaPlayer);
        // If the texture is not ready yet, onSurfaceTextureAvailable attaches the surface later.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(getContext(), uri);
            // Returns at once; playback begins only when onPrepared runs.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            if (callback != null) {
                callback.onPlayerError(this, e);
            }
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setHideControlsOnPlay(boolean hide) {
        hideControlsOnPlay = hide;
    }

    /** The window whose brightness the left-half swipe sets; the saved brightness is applied. */
    public void attachWindow(Window window) {
        activityWindow = window;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The stored value is a percentage, so 40 becomes screenBrightness 0.4; the contains check
        // means nothing changes when no value was saved.
        if (prefs.contains("VIDEO_PLAYER_BRIGHTNESS")) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.screenBrightness = prefs.getInt("VIDEO_PLAYER_BRIGHTNESS", 100) / 100f;
            window.setAttributes(params);
        }
    }

    public void setCallback(VideoPlayerListener callback) {
        this.callback = callback;
    }

    public boolean isPlaying() {
        // Asks the MediaPlayer only once it exists and is prepared; before that the answer is
        // false.
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void start() {
        // Calls before preparation are ignored; onPrepared calls start itself once the source is
        // ready.
        if (mediaPlayer == null || !prepared) {
            return;
        }
        mediaPlayer.start();
        playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
        if (callback != null) {
            callback.onPlayerStarted(this);
            callback.onPlayingChanged(this, true);
        }
        if (hideControlsOnPlay) {
            // Posted once per start call while hideControlsOnPlay is set, running 2000 ms later.
            postDelayed(new PlayerActionRunnable(this), HIDE_CONTROLS_DELAY);
        }
    }

    public void pause() {
        // Also returns early when already paused, so the callback hears onPlayerPaused only on a
        // real change.
        if (mediaPlayer == null || !prepared || !mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        if (callback != null) {
            callback.onPlayerPaused(this);
            callback.onPlayingChanged(this, false);
        }
    }

    public void seekTo(int position) {
        // Positions are in milliseconds, the same unit as the seek bar's max set in onPrepared.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(position);
        }
    }

    public int getCurrentPosition() {
        // Gives 0 before preparation and after release.
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** A single tap: the controls show or hide, and the click listener hears of it. */
    public void toggleControls() {
        if (controlsShown) {
            hideControls();
        } else {
            showControls();
        }
        performClick();
    }

    public void hideControls() {
        if (!controlsShown) {
            return;
        }
        // The flag flips before the fades start, so a tap during the 300 ms animation goes to
        // showControls.
        controlsShown = false;
        controlsView.animate().alpha(0f).setDuration(ANIMATION_DURATION)
                .setListener(new HideControlsAnimatorListener(this));
        overlayView.animate().alpha(0f).setDuration(ANIMATION_DURATION)
                .setListener(new HideOverlayAnimatorListener(this));
        // The toolbar slides up by its own height while fading; a listener given the toolbar runs
        // when the animation ends.
        toolbar.animate().translationY(-toolbar.getHeight()).alpha(0f).setDuration(ANIMATION_DURATION)
                .setListener(new ResetTranslationAnimatorListener(this, toolbar));
        // The thin bar appears at once, not after the fade, so progress stays visible throughout.
        bottomProgressBar.setVisibility(View.VISIBLE);
    }

    public void showControls() {
        if (controlsShown) {
            return;
        }
        controlsShown = true;
        // Views are made VISIBLE before fading in, so the fade is seen whatever visibility they
        // were left with; the null listeners below replace the hide listeners so they don't run at
        // the end of this fade.
        controlsView.setVisibility(View.VISIBLE);
        overlayView.setVisibility(View.VISIBLE);
        controlsView.animate().alpha(1f).setDuration(ANIMATION_DURATION).setListener(null);
        overlayView.animate().alpha(1f).setDuration(ANIMATION_DURATION).setListener(null);
        toolbar.animate().alpha(1f).setDuration(ANIMATION_DURATION).setListener(null);
        bottomProgressBar.setVisibility(View.GONE);
    }

    private void release() {
        // Cleared first, so guarded calls stop using the player before it is released.
        prepared = false;
        // Dropped so getProgressHandler gives null after a release, until the next onPrepared
        // makes a new one.
        progressHandler = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            // onPlayerReleased fires only when a player actually existed.
            if (callback != null) {
                callback.onPlayerReleased(this);
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Must be set before start below, which returns early while it is false.
        prepared = true;
        // Both bars take the duration in milliseconds; a 90-second clip gives max 90000, so seek
        // bar progress passes straight to seekTo.
        seekBar.setMax(mp.getDuration());
        bottomProgressBar.setMax(mp.getDuration());
        if (callback != null) {
            callback.onPlayerReady(this);
        }
        // A new Handler for each prepared source, bound to the looper of the thread running
        // onPrepared, and the first progress update is posted at once.
        progressHandler = new Handler();
        progressHandler.post(new ProgressUpdateRunnable(this));
        // Playback starts automatically as soon as the source is prepared.
        start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // On completion the button shows play again and the controls come back, even if they were
        // hidden.
        playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        showControls();
        if (callback != null) {
            callback.onPlayingChanged(this, false);
            callback.onPlayerCompleted(this);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (callback != null) {
            callback.onPlayerError(this, new Exception("MediaPlayer error " + what + ", " + extra));
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // The Surface wraps the texture and is kept, so that a player created later by setSource
        // can use it.
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            // The player is detached before the surface is released, so it no longer draws into
            // it.
            mediaPlayer.setSurface(null);
        }
        surface.release();
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window releases the player; a new setSource is needed to play again.
        release();
    }

    /**
     * These static methods hand private views and state to code outside this class, taking the
     * player as an argument; each only reads or writes one field or size.
     */
    public static View getControlsView(VideoPlayer player) {
        return player.controlsView;
    }

    public static View getOverlayView(VideoPlayer player) {
        return player.overlayView;
    }

    public static MediaPlayer getMediaPlayer(VideoPlayer player) {
        return player.mediaPlayer;
    }

    public static TextView getGestureText(VideoPlayer player) {
        return player.gestureText;
    }

    public static TextView getForwardText(VideoPlayer player) {
        return player.forwardText;
    }

    public static TextView getRewindText(VideoPlayer player) {
        return player.rewindText;
    }

    public static TextView getPositionText(VideoPlayer player) {
        return player.positionText;
    }

    public static TextView getDurationText(VideoPlayer player) {
        return player.durationText;
    }

    public static SeekBar getSeekBar(VideoPlayer player) {
        return player.seekBar;
    }

    public static ProgressBar getBottomProgressBar(VideoPlayer player) {
        return player.bottomProgressBar;
    }

    public static Handler getProgressHandler(VideoPlayer player) {
        return player.progressHandler;
    }

    public static AudioManager getAudioManager(VideoPlayer player) {
        return player.audioManager;
    }

    public static Window getActivityWindow(VideoPlayer player) {
        return player.activityWindow;
    }

    public static int getGestureType(VideoPlayer player) {
        return player.gestureType;
    }

    public static int getSeekStep(VideoPlayer player) {
        return player.seekStep;
    }

    public static int getViewWidth(VideoPlayer player) {
        return player.getWidth();
    }

    public static int getViewHeight(VideoPlayer player) {
        return player.getHeight();
    }

    public static boolean isPrepared(VideoPlayer player) {
        return player.prepared;
    }

    public static boolean isShowingTotalDuration(VideoPlayer player) {
        return player.showingTotalDuration;
    }

    public static boolean wasPlaying(VideoPlayer player) {
        return player.wasPlaying;
    }

    public static void setWasPlaying(VideoPlayer player, boolean wasPlaying) {
        player.wasPlaying = wasPlaying;
    }

    public static int getTargetVisibility(VideoPlayer player) {
        return player.targetVisibility;
    }

    /** Fades a step indicator in (1) or out (0); it ends VISIBLE or GONE. */
    public static void animateIndicator(VideoPlayer player, View view, int show) {
        // show doubles as the target alpha; for 1 the view starts at alpha 0 and VISIBLE so the
        // fade-in is seen, for 0 it fades from its current alpha, and the visibility is stored
        // first for getTargetVisibility.
        player.targetVisibility = show == 1 ? View.VISIBLE : View.GONE;
        if (show == 1) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(show).setDuration(ANIMATION_DURATION)
                .setListener(new VisibilityAnimatorListener(player, view));
    }

    /**
     * Reports the player's current position to the callback, only when a callback is set.
     */
    public static void notifyProgress(VideoPlayer player) {
        if (player.callback != null) {
            player.callback.onProgressChanged(player.mediaPlayer.getCurrentPosition());
        }
    }
}
