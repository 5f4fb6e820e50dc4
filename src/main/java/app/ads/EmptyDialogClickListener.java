/*
 * A do-nothing dialog button handler for MainActivity: no button click runs code here, and the
 * activity argument is discarded.
 */
package app.ads;

import android.content.DialogInterface;

import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;

public class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    public EmptyDialogClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
