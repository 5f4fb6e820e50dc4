/*
 * Runnable that toggles the player's controls. GestureTouchListener posts it for a single tap and
 * removes it on a double tap.
 */
package app.player;

public class GestureTimeoutRunnable implements Runnable {
    public final GestureTouchListener listener;

    public GestureTimeoutRunnable(GestureTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ((PlayerGestureListener) listener).player.toggleControls();
    }
}
