/*
 * Drawer item handler that shares a plain-text invitation for this app. It builds an ACTION_SEND
 * intent whose text names the app and links to its store page by package name, then starts that
 * intent from MainActivity.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;
import com.hd.fast.video.downloader.fbvideodownloader.R;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class ShareMenuClickListener implements Drawer.OnDrawerItemClickListener {
    public final MainActivity activity;

    @Override
    public boolean onItemClick(View view, int pos, IDrawerItem clickInfo) {
        // The package name is read at run time, so the link matches the package of the installed
        // app.
        String appPackage = activity.getPackageName();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // An app named X yields "Check out X at: " followed by the store URL for this package and
        // two trailing spaces.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out " + activity.getResources().getString(R.string.app_name) + " at: " + "https://play.google.com/store/apps/details?id=" + appPackage + "  ");
        shareIntent.setType("text/plain");
        activity.startActivity(shareIntent);
        // Returning false leaves the click unconsumed.
        return false;
    }

    public ShareMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
