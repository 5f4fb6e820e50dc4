/*
 * Sets the InstagramFragment's editText to an empty string on each click, using the fragment
 * reference held since construction.
 */
package app.instagram;

import android.view.View;

/**
 * Floating button: clears the field.
 */
public class ClearFieldClickListener implements View.OnClickListener {
    public final InstagramFragment fragment;

    public ClearFieldClickListener(InstagramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.editText.setText("");
    }
}
