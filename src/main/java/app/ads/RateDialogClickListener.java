/*
 * Dialog button handler that sends the user to this app's store page, whichever button was
 * pressed. It builds an https details uri from the package name. If no installed app resolves that
 * uri, it tries a market:details uri instead, and that second start is left uncaught.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;

public class RateDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String packageName = activity.getPackageName();
        try {
            Activity launcher = activity;
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append("https://play.google.com/store/apps/details?id=");
            urlBuilder.append(packageName);
            launcher.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlBuilder.toString())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        }
    }
}
