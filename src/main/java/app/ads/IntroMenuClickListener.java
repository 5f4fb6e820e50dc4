package app.ads;

import android.content.Intent;
import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.IntroActivity;
import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;

import drawer.callbacks.ViewClickCallback;
import drawer.model.base.ClickInfo;

public class IntroMenuClickListener implements ViewClickCallback {
    public final MainActivity activity;

    @Override
    public boolean onItemClick(View view, int pos, ClickInfo clickInfo) {
        // Opens IntroActivity on every click, whatever the position or item.
        activity.startActivity(new Intent(activity, IntroActivity.class));
        // Returns false in every case.
        return false;
    }

    public IntroMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
