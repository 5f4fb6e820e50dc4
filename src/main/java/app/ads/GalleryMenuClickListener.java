package app.ads;

import android.content.Intent;
import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.GalleryActivity;
import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;

import drawer.callbacks.ViewClickCallback;
import drawer.model.base.ClickInfo;

public class GalleryMenuClickListener implements ViewClickCallback
{
    public final MainActivity activity;

    @Override
    public boolean onItemClick(View view, int pos, ClickInfo clickInfo) {
        // Opens GalleryActivity on every click, whatever the position or item.
        activity.startActivity(new Intent(activity, GalleryActivity.class));
        // Returns false in every case.
        return false;
    }

    public GalleryMenuClickListener(MainActivity activity)
    {
        this.activity = activity;
    }
}
