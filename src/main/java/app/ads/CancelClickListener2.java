/*
 * Cancel button of the download dialog. It closes the dialog, which is otherwise non-cancelable,
 * without streaming or downloading.
 */
package app.ads;

import android.view.View;

public class CancelClickListener2 implements android.view.View.OnClickListener {
    public final ProcessVideoRunnable owner;

    public CancelClickListener2(ProcessVideoRunnable processvideorunnable) {
        owner = processvideorunnable;

    }

    @Override
    public void onClick(View view) {
    	owner.activity.alertDialog.dismiss();
    }
}
