/*
 * Cancels the held ViewActivity.DownloadTask, passing true so a running task may be interrupted,
 * then closes the progress dialog kept on the task's activity.
 */
package app.ads;

import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.ViewActivity;

public class CancelClickListener implements View.OnClickListener {
    public final ViewActivity.DownloadTask downloadTask;

    public CancelClickListener(ViewActivity.DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void onClick(View view) {
        downloadTask.cancel(true);
        downloadTask.activity.progressDialog.dismiss();
    }
}
