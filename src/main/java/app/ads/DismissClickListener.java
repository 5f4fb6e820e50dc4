/*
 * Button handler for the privacy-policy dialog that only closes the dialog, whichever button index
 * arrives.
 */
package app.ads;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener(PrivacyPolicyClickListener privacyPolicyDialog) { }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
