/*
 * On pull-to-refresh, turns the spinner on, reloads the gallery file list, and two seconds later
 * runs RefreshDoneRunnable to stop the spinner and show a toast.
 */
package app.ads;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hd.fast.video.downloader.fbvideodownloader.GalleryActivity;

public class GalleryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GalleryActivity activity;

    public GalleryRefreshListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        GalleryActivity.getSwipeRefreshLayout(activity).setRefreshing(true);
        activity.loadFileList();
        new Handler().postDelayed(new RefreshDoneRunnable(this), 2000);
    }
}
