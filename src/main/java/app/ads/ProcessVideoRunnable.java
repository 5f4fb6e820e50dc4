/*
 * Builds and shows the stream/download dialog on the viewing screen. run() inflates the layout
 * into a new themed Dialog stored on the activity, sizes its window, records the three buttons on
 * the activity and loads the native and banner ads into the layout. It then shows the dialog and
 * only after that wires the button listeners, each of which reads activity.alertDialog at click
 * time.
 */
package app.ads;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.hd.fast.video.downloader.fbvideodownloader.R;
import com.hd.fast.video.downloader.fbvideodownloader.ViewActivity;

public class ProcessVideoRunnable implements Runnable {
    public final ViewActivity activity;

    public ProcessVideoRunnable(ViewActivity viewactivity) {
        activity = viewactivity;

    }

    @Override
    public void run() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_download, null);
        activity.alertDialog = new Dialog(activity, R.style.MyDialogTheme);
        activity.alertDialog.setContentView(view);
        WindowManager.LayoutParams layoutparams = new WindowManager.LayoutParams();
        // copyFrom keeps the window's existing attributes, so only the width and height change.
        layoutparams.copyFrom(activity.alertDialog.getWindow().getAttributes());
        layoutparams.width = activity.getResources().getDisplayMetrics().widthPixels;
        // The height is 65% of the screen height, truncated: a display 1920 px tall gives (int)
        // 1248.0 = 1248 px.
        layoutparams.height = (int)(activity.getResources().getDisplayMetrics().heightPixels * 0.65D);
        activity.alertDialog.getWindow().setAttributes(layoutparams);
        ViewActivity.setStreamButton(activity, view.findViewById(R.id.streamButton));
        ViewActivity.setDownloadButton(activity, view.findViewById(R.id.downloadButton));
        ViewActivity.setCancelButton(activity, view.findViewById(R.id.cancelButton));
        activity.loadDownloadNativeAd(view);
        activity.loadDownloadBannerAd(view);
        // Back presses and outside touches don't close the dialog, so closing goes through its
        // three buttons.
        activity.alertDialog.setCancelable(false);
        activity.alertDialog.setCanceledOnTouchOutside(false);
        activity.alertDialog.show();
        ViewActivity.getStreamButton(activity).setOnClickListener(new StreamClickListener(this));
        ViewActivity.getDownloadButton(activity).setOnClickListener(new DownloadClickListener(this));
        ViewActivity.getCancelButton(activity).setOnClickListener(new CancelClickListener2(this));
    }


}
