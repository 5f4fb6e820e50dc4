package app.ads;

import android.content.Intent;
import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;
import com.hd.fast.video.downloader.fbvideodownloader.SettingsActivity;

import drawer.callbacks.ViewClickCallback;
import drawer.model.base.ClickInfo;

public class SettingsMenuClickListener implements ViewClickCallback {
    public final MainActivity activity;

    @Override
    public boolean onItemClick(View view, int pos, ClickInfo clickInfo) {
        // Opens SettingsActivity on every click, whatever the position or item.
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        // Returns false in every case.
        return false;
    }

    public SettingsMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
