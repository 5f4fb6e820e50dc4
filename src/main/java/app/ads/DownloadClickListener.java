/*
 * Download button of the download dialog. It shows a short toast, hands the page's video URL to
 * the activity's download routine and closes the dialog.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

public class DownloadClickListener implements android.view.View.OnClickListener {
    public final ProcessVideoRunnable owner;

    public DownloadClickListener(ProcessVideoRunnable processvideorunnable) {
        owner = processvideorunnable;

    }

    @Override
    public void onClick(View view) {
        Toast.makeText(owner.activity, "Downloading", Toast.LENGTH_SHORT).show();
        // Uses the same videoUrl that streaming passes on.
        owner.activity.startDownload(owner.activity.videoUrl);
        // The dialog is dismissed last, after the download has been handed off.
        owner.activity.alertDialog.dismiss();
    }
}
