/*
 * Builds the home screen and calls the listener of the drawer item at the given position directly
 * instead of tapping its row. It then builds the activity that the listener started and returns
 * that activity's controller after the main looper has run its due tasks.
 */
package com.hd.fast.video.downloader.fbvideodownloader;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app's home screen and opens a screen through its drawer item's listener. */
final class DrawerEntry {
    static <T extends Activity> ActivityController<T> open(int position, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IDrawerItem item = main.drawer.getDrawerItems().get(position);
        ((AbstractDrawerItem<?, ?>) item).getOnDrawerItemClickListener().onItemClick(null, position, item);
        ActivityController<T> screen = Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup();
        idleMainLooper();
        return screen;
    }
}
