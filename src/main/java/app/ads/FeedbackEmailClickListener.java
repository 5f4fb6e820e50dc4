/*
 * Drawer item handler that opens an email chooser prefilled for feedback. The recipient comes from
 * developer_email, the subject is app_name joined to the installed version name, and the body
 * lists the device name, SDK level and screen size in pixels.
 */
package app.ads;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;
import com.hd.fast.video.downloader.fbvideodownloader.R;

public class FeedbackEmailClickListener implements Drawer.OnDrawerItemClickListener {
    public final MainActivity activity;

    public FeedbackEmailClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemClick(View view, int i, IDrawerItem item) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Height and width are raw pixel counts from the default display, and they go into the
        // body with a px suffix.
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        PackageInfo packageInfo = null;
        try {
            // Flag 0 requests no extra package data; only versionName is read afterwards.
            packageInfo = this.activity.getApplicationContext().getPackageManager().getPackageInfo(this.activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = packageInfo.versionName;
        Intent intent = new Intent("android.intent.action.SEND");
        // The message/rfc822 type narrows the chooser to apps that handle email messages.
        intent.setType("message/rfc822");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{this.activity.getResources().getString(R.string.developer_email)});
        // No separator is added, so an app named Downloader at version 1.2 gets the subject
        // Downloader1.2.
        intent.putExtra("android.intent.extra.SUBJECT", this.activity.getResources().getString(R.string.app_name) + versionName);
        intent.putExtra("android.intent.extra.TEXT", "\n Device :" + this.activity.getDeviceName() + "\n System Version:" + Build.VERSION.SDK_INT + "\n Display Height  :" + heightPixels + "px\n Display Width  :" + widthPixels + "px\n\nHave a problem? Please share it with us and we will do our best to solve it!\n");
        this.activity.startActivity(Intent.createChooser(intent, "Send Email"));
        return false;
    }
}
