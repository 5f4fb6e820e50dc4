/*
 * Drawer item handler for MainActivity that opens SettingsActivity, whatever item position or view
 * was clicked.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;
import com.hd.fast.video.downloader.fbvideodownloader.SettingsActivity;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class SettingsMenuClickListener implements Drawer.OnDrawerItemClickListener {
    public final MainActivity activity;

    @Override
    public boolean onItemClick(View view, int pos, IDrawerItem clickInfo) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        // Returning false leaves the click unconsumed, so the drawer's own handling after a click
        // still runs.
        return false;
    }

    public SettingsMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
