/*
 * Click handler on the settings screen that starts IntroActivity with an explicit intent. The
 * settings activity is not finished, so it stays beneath the intro screen.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.IntroActivity;
import com.hd.fast.video.downloader.fbvideodownloader.SettingsActivity;

public class IntroClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public IntroClickListener(SettingsActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View view) {
        SettingsActivity settingsActivity=this.activity;
        settingsActivity.startActivity(new Intent(settingsActivity, IntroActivity.class));
    }
}
