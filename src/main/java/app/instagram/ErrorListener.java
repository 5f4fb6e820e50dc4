/*
 * Volley error callback tied to one InstagramFragment. It writes the error to the log under the
 * tag "insta", and it shows a long toast only while the fragment still has an activity.
 */
package app.instagram;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed request is logged and the user is told.
 */
public class ErrorListener implements Response.ErrorListener {
    public final InstagramFragment fragment;

    public ErrorListener(InstagramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("insta", String.valueOf(error));
        // getActivity is null once the fragment is detached, and a toast needs a context, so
        // nothing is shown in that case.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), "Could not fetch this link", Toast.LENGTH_LONG).show();
        }
    }
}
