/*
 * Dialog button handler on the intro screen that asks for permission to write to storage.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Build;

import com.hd.fast.video.downloader.fbvideodownloader.IntroActivity;

import androidx.core.app.ActivityCompat;

public class IntroPermissionClickListener implements android.content.DialogInterface.OnClickListener {
    public final IntroActivity activity;

    public IntroPermissionClickListener(IntroActivity introactivity) {
        activity = introactivity;

    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(DialogInterface dialoginterface, int i) {
        // The button index is ignored. The result comes back to the activity's
        // onRequestPermissionsResult with STORAGE_PERMISSION_REQUEST as the request code.
        ActivityCompat.requestPermissions(activity, new String[] {
            "android.permission.WRITE_EXTERNAL_STORAGE"
        }, IntroActivity.STORAGE_PERMISSION_REQUEST);
    }
}
