/*
 * Drawer item handler for MainActivity that opens IntroActivity, whatever item position or view
 * was clicked.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.IntroActivity;
import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class IntroMenuClickListener implements Drawer.OnDrawerItemClickListener {
    public final MainActivity activity;

    @Override
    public boolean onItemClick(View view, int pos, IDrawerItem clickInfo) {
        activity.startActivity(new Intent(activity, IntroActivity.class));
        // False leaves the click unconsumed, letting the drawer's own handling after a click run.
        return false;
    }

    public IntroMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
