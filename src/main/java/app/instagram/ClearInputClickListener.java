package app.instagram;

import android.view.View;

/**
 * Download button: queues a download of every collected link, then clears the field.
 */
public class ClearInputClickListener implements View.OnClickListener {
    public final InstagramFragment fragment;

    public ClearInputClickListener(InstagramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Downloads are queued first. The field is cleared after enqueueDownloads returns.
        InstagramFragment.enqueueDownloads(fragment);
        fragment.editText.setText("");
    }
}
