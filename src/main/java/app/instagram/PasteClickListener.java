package app.instagram;

import android.content.ClipData;
import android.view.View;

/**
 * Paste button: puts the text of the clip read when the fragment's view was made into the field.
 */
public class PasteClickListener implements View.OnClickListener {
    public final InstagramFragment fragment;
    /**
     * Read once when the view was made, and null when the clipboard was empty. Later clipboard
     * changes are not seen here.
     */
    public final ClipData clip;

    public PasteClickListener(InstagramFragment fragment, ClipData clip) {
        this.fragment = fragment;
        this.clip = clip;
    }

    @Override
    public void onClick(View view) {
        // An empty clipboard gave a null clip, which leaves the field as it is.
        if (clip != null) {
            // Only the first item's text is pasted, even when the clip holds several items.
            fragment.editText.setText(clip.getItemAt(0).getText());
        }
    }
}
