/*
 * Ends a gallery refresh. It runs from GalleryRefreshListener's delayed post, turns off the swipe
 * spinner and shows a short Refreshed! toast on the activity that listener holds.
 */
package app.ads;

import android.widget.Toast;

import com.hd.fast.video.downloader.fbvideodownloader.GalleryActivity;

public class RefreshDoneRunnable implements Runnable {
    public final GalleryRefreshListener listener;

    public RefreshDoneRunnable(GalleryRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        GalleryActivity.getSwipeRefreshLayout(listener.activity).setRefreshing(false);
        Toast.makeText(listener.activity, "Refreshed!", Toast.LENGTH_SHORT).show();
    }
}
