/*
 * Turns raw touch events on a view into swipes and taps for the player. ACTION_DOWN records the
 * start point and clears the mode. On ACTION_MOVE, the first axis to pass MIN_DISTANCE fixes the
 * gesture as horizontal or vertical and fires onSwipeStart once, then onSwipeProgress on that move
 * and every later one. ACTION_UP ends a swipe through seekAndStopGestures, or, for a tap, runs
 * tapTask through the handler, leaving a 150 ms window to catch a double tap. The code casts this
 * to PlayerGestureListener, so any other subclass throws ClassCastException.
 */
package app.player;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public abstract class GestureTouchListener implements View.OnTouchListener {
    enum SwipeDirection {
        LEFT, RIGHT, UP, DOWN
    }

    /**
     * Distance in pixels, as MotionEvent reports it, that the finger must travel on one axis
     * before a swipe starts. Shorter movements still end as a tap.
     */
    private static final int MIN_DISTANCE = 100;
    private static final int MODE_NONE = 0;
    private static final int MODE_HORIZONTAL = 1;
    private static final int MODE_VERTICAL = 2;

    public final boolean doubleTapEnabled;
    public final Handler handler;
    /**
     * Posted on a tap. It is removed from the handler when a second tap arrives in time, so with
     * double tap on it runs only for single taps.
     */
    public Runnable tapTask = new GestureTimeoutRunnable(this);

    /**
     * Time in ms of the last tap that scheduled tapTask. The value 0 means no tap yet, which stops
     * the first tap from counting as a double tap.
     */
    public long lastTapTime = 0;
    /**
     * Holds one of the MODE_ constants. It is set once per gesture and cleared on ACTION_DOWN and
     * when a swipe ends.
     */
    public int gestureMode;

    public float downX;
    public float downY;
    /**
     * Point where the swipe mode was chosen. After a mode is set, progress is measured from here
     * instead of from the down point.
     */
    public float lastX;
    public float lastY;


    public GestureTouchListener(boolean doubleTapEnabled) {
        this.doubleTapEnabled = doubleTapEnabled;
        // Handler() binds to the looper of the calling thread, so the listener must be built on a
        // looper thread such as the main thread. tapTask then runs on that thread.
        handler = new Handler();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                gestureMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float diffX;
                float diffY;
                if (gestureMode == MODE_NONE) {
                    diffX = event.getX() - downX;
                    diffY = event.getY() - downY;
                } else {
                    diffX = event.getX() - lastX;
                    diffY = event.getY() - lastY;
                }

                // Horizontal is tested first, so a diagonal move that passes 100 px on both axes
                // in one event counts as horizontal. Example: down at (0,0) and a move to
                // (120,110) gives RIGHT.
                if (gestureMode == MODE_NONE && Math.abs(diffX) > MIN_DISTANCE) {
                    gestureMode = MODE_HORIZONTAL;
                    lastX = event.getX();
                    lastY = event.getY();
                    onSwipeStart(diffX > 0 ? SwipeDirection.RIGHT : SwipeDirection.LEFT);
                } else if (gestureMode == MODE_NONE && Math.abs(diffY) > MIN_DISTANCE) {
                    gestureMode = MODE_VERTICAL;
                    lastX = event.getX();
                    lastY = event.getY();
                    onSwipeStart(diffY > 0 ? SwipeDirection.DOWN : SwipeDirection.UP);
                }

                // Progress always gets a positive distance, with the direction passed separately.
                // The event that chose the mode also reports progress.
                if (gestureMode == MODE_HORIZONTAL) {
                    onSwipeProgress(diffX > 0 ? SwipeDirection.RIGHT : SwipeDirection.LEFT,
                            diffX > 0 ? diffX : -diffX);
                } else if (gestureMode == MODE_VERTICAL) {
                    if (diffY > 0) {
                        onSwipeProgress(SwipeDirection.DOWN, diffY);
                    } else {
                        onSwipeProgress(SwipeDirection.UP, -diffY);
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                // With no mode set, the finger never moved more than 100 px on either axis, so
                // this counts as a tap.
                if (gestureMode == MODE_NONE) {
                    if (doubleTapEnabled) {
                        long tapTime = System.currentTimeMillis();
                        // Example: taps at 1000 and 1120 ms are 120 ms apart, within 150. The
                        // pending single-tap task is cancelled and the double-tap seek runs
                        // instead.
                        if (tapTime - lastTapTime <= 150 && lastTapTime != 0) {
                            handler.removeCallbacks(tapTask);
                            ((PlayerGestureListener) this).seekAndHideControls(event.getX());
                        } else {
                            // A first tap waits 150 ms before toggling, giving a second tap time
                            // to cancel it.
                            lastTapTime = System.currentTimeMillis();

                            if (doubleTapEnabled) {
                                handler.postDelayed(tapTask, 150);
                            } else {
                                handler.post(tapTask);
                            }
                        }
                    } else {
                        // Without double tap there is nothing to wait for, so the single-tap task
                        // runs on the handler's next turn.
                        lastTapTime = System.currentTimeMillis();
                        handler.post(tapTask);
                    }
                } else {
                    ((PlayerGestureListener) this).seekAndStopGestures();
                }

                break;
        }

        // Returning true consumes the event, so this listener keeps receiving MOVE and UP and the
        // view's own onTouchEvent does not run.
        return true;
    }
    /**
     * Called once per gesture, when the mode is chosen, with the direction of that first movement.
     */
    public abstract void onSwipeStart(SwipeDirection direction);

    /**
     * Called on each move once a mode is set. The distance is positive and measured from where the
     * mode was chosen.
     */
    public abstract void onSwipeProgress(SwipeDirection direction, float diffX);
}
