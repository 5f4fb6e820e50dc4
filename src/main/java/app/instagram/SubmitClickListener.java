package app.instagram;

import android.view.View;

/**
 * Check button: requests the JSON form of the link in the field, the link with "?__a=1".
 */
public class SubmitClickListener implements View.OnClickListener {
    public final InstagramFragment fragment;

    public SubmitClickListener(InstagramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // str_url keeps the link as typed. Only the request gets the suffix: for a field holding
        // P, the request goes to P?__a=1.
        fragment.str_url = fragment.editText.getText().toString();
        InstagramFragment.startRequest(fragment, fragment.str_url + "?__a=1");
    }
}
