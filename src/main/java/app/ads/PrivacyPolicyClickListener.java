/*
 * Shows the privacy policy in an AlertDialog with an info icon and one positive button whose
 * handler only dismisses. It then makes the message view scroll, so long text stays readable.
 */
package app.ads;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.hd.fast.video.downloader.fbvideodownloader.R;
import com.hd.fast.video.downloader.fbvideodownloader.SettingsActivity;

public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingsActivity activity;


    public PrivacyPolicyClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("PRIVACY POLICY");
        // getText keeps any styling in the string resource, which getString would drop.
        builder.setMessage(this.activity.getText(R.string.privacy_message));
        // android.R.string.yes supplies the platform's localized label for the button.
        builder.setPositiveButton(android.R.string.yes, new DismissClickListener(this));
        builder.setIcon(R.drawable.ic_info_outline_black_24dp);
        AlertDialog dialog = builder.create();
        dialog.show();

        // Make the long message text scrollable.
        // Runs after show(), so the message TextView looked up below comes from the dialog being
        // shown.
        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        // The Scroller and ScrollingMovementMethod let the message scroll by touch, and the
        // enabled scrollbar shows the position.
        textView.setScroller(new Scroller(this.activity));
        textView.setVerticalScrollBarEnabled(true);
        textView.setMovementMethod(new ScrollingMovementMethod());

    }
}
