/*
 * On the settings screen, opens the c.h.a.k dialog titled Select. Before show(), it assigns to the
 * dialog's x field a ThemeOptionListener, whose onColorChosen applies the color and recreates the
 * activity.
 */
package app.ads;

import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.SettingsActivity;

public class ThemeDialogClickListener implements View.OnClickListener {
    public final SettingsActivity activity;


    public ThemeDialogClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        c.h.a.k optionsDialog = new c.h.a.k(this.activity);

        optionsDialog.setTitle("Select");
        optionsDialog.x = new ThemeOptionListener(this);
        optionsDialog.show();
    }

}
