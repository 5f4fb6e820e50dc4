/*
 * Volley success callback for a JSON object response. The object is turned back into text with
 * toString and passed to handleJsonResponse on the fragment given at construction.
 */
package app.instagram;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Hands the fetched JSON to the fragment.
 */
public class ResponseListener implements Response.Listener<JSONObject> {
    public final InstagramFragment fragment;

    public ResponseListener(InstagramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        fragment.handleJsonResponse(response.toString());
    }
}
