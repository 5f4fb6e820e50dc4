package app.ads;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.hd.fast.video.downloader.fbvideodownloader.R;
import com.hd.fast.video.downloader.fbvideodownloader.ViewActivity;

/**
 * Builds and shows the download dialog for ViewActivity.
 */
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
        layoutparams.copyFrom(activity.alertDialog.getWindow().getAttributes());
        // Full screen width.
        layoutparams.width = activity.getResources().getDisplayMetrics().widthPixels;
        // 65% of the screen height, cut down to an int; for example 1920 px gives 1248.
        layoutparams.height = (int)((double)activity.getResources().getDisplayMetrics().heightPixels * 0.65D);
        // Attributes are copied first so only the width and height change.
        activity.alertDialog.getWindow().setAttributes(layoutparams);
        // The stream button is stored through setDownloadButton and the download button through
        // setRefreshButton; the listeners below follow this mapping.
        ViewActivity.setDownloadButton(activity, (Button)view.findViewById(R.id.streamButton));
        ViewActivity.setRefreshButton(activity, (Button)view.findViewById(R.id.downloadButton));
        ViewActivity.setBackButton(activity, (Button)view.findViewById(R.id.cancelButton));
        activity.NativeAd(view);
        activity.loadBannrdownloadAd(view);
        // Back press and outside touches cannot close the dialog, so only the three buttons can.
        activity.alertDialog.setCancelable(false);
        activity.alertDialog.setCanceledOnTouchOutside(false);
        activity.alertDialog.show();
        // Listeners are attached after show(); the buttons come from the inflated view, so they
        // exist already.
        ViewActivity.getDownloadButton(activity).setOnClickListener(new StreamClickListener(this));
        ViewActivity.getRefreshButton(activity).setOnClickListener(new DownloadClickListener(this));
        ViewActivity.getBackButton(activity).setOnClickListener(new CancelClickListener2(this));
    }


}
