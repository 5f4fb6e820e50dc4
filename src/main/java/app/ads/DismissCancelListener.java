/*
 * Dialog action that only dismisses the dialog it is handed, leaving the file in place.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public class DismissCancelListener implements c.c.a.e.b_2 {

    public DismissCancelListener(DeleteClickListener parent) { }

    public void a(View view, Dialog dialog) {
        dialog.dismiss();
    }
}
