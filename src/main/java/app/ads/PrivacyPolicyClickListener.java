package app.ads;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.hd.fast.video.downloader.fbvideodownloader.R;
import com.hd.fast.video.downloader.fbvideodownloader.SettingsActivity;

/**
 * Shows the privacy policy in an alert dialog with an info icon and a single button that dismisses
 * it.
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingsActivity activity;


    public PrivacyPolicyClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        b.b.a.n.a_2 builder = new b.b.a.n.a_2(this.activity);
        AlertController.a_2 params = builder.a;
        params.f = "PRIVACY POLICY";
        params.h = params.a.getText(R.string.privacy_message);
        builder.a(android.R.string.yes, new DismissClickListener(this));
        builder.a.c = R.drawable.ic_info_outline_black_24dp;
        b.b.a.n dialog = builder.a();
        dialog.show();

        // Make the long message text scrollable.
        b.b.a.z delegate = (b.b.a.z) dialog.a();
        // Runs after show(), so the message TextView looked up below comes from the dialog being
        // shown.
        delegate.h();
        TextView textView = (TextView) delegate.k.findViewById(android.R.id.message);
        textView.setScroller(new Scroller(this.activity));
        textView.setVerticalScrollBarEnabled(true);
        textView.setMovementMethod(new ScrollingMovementMethod());

    }
}
