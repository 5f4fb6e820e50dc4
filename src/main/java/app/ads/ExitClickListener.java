package app.ads;

import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;

/**
 * Drawer item that runs prepareExit first and then finishes MainActivity.
 */
public class ExitClickListener implements c.g.c.k.a_2 {
    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(View view, int i, c.g.c.c.a.b_2 item) {
        activity.prepareExit();
        activity.finish();
        return false;
    }
}
