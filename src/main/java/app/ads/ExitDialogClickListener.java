/*
 * Dialog button handler that closes the main screen. finish() only schedules the activity's end,
 * so onExitConfirmed still runs afterwards in the same call.
 */
package app.ads;

import android.content.DialogInterface;

import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;

public class ExitDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogClickListener(MainActivity mainactivity) {
        activity = mainactivity;

    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        activity.finish();
        activity.onExitConfirmed();
    }
}
