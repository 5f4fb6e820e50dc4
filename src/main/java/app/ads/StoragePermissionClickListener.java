/*
 * Requests WRITE_EXTERNAL_STORAGE for the intro activity when a dialog button is clicked,
 * whichever button index arrives.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Build;

import com.hd.fast.video.downloader.fbvideodownloader.IntroActivity;

import androidx.core.app.ActivityCompat;

public class StoragePermissionClickListener implements android.content.DialogInterface.OnClickListener {
    public final IntroActivity activity;

    public StoragePermissionClickListener(IntroActivity introactivity) {
        activity = introactivity;

    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(DialogInterface dialoginterface, int i) {
        // The user's answer comes back to IntroActivity's onRequestPermissionsResult, tagged with
        // STORAGE_PERMISSION_REQUEST.
        ActivityCompat.requestPermissions(activity, new String[] {
            "android.permission.WRITE_EXTERNAL_STORAGE"
        }, IntroActivity.STORAGE_PERMISSION_REQUEST);
    }
}
