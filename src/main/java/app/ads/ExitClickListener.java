/*
 * Drawer item handler that runs MainActivity.prepareExit and then finishes the activity. Returning
 * false marks the click as not consumed by this handler.
 */
package app.ads;

import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;

public class ExitClickListener implements Drawer.OnDrawerItemClickListener {
    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemClick(View view, int i, IDrawerItem item) {
        activity.prepareExit();
        activity.finish();
        return false;
    }
}
