/*
 * Fetches JSON for a URL with Volley, collects media links from it, previews the first one and can
 * queue them all for download. onCreateView wires four buttons to listener objects that get this
 * fragment. requestPage makes a new empty links list and queues the request. handleJsonResponse
 * reads graphql.shortcode_media from a JSON string and adds each image or video URL to links.
 * enqueueDownloads then passes every entry of links to DownloadManager. links is the state these
 * steps share, and requestPage must run before the other two because it creates the list.
 */
package app.instagram;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.network.VolleyQueue;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hd.fast.video.downloader.fbvideodownloader.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstagramFragment extends Fragment {

    public EditText editText;
    public FloatingActionButton float_button;
    /**
     * Media URLs from the last parsed response, in document order. Each requestPage call replaces
     * it with a new empty list. enqueueDownloads and the preview read it.
     */
    public ArrayList<String> links;
    public String str_url;
    public ImageView previewImage;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_instagram, container, false);

        editText = root.findViewById(R.id.editText);
        Button past_button = root.findViewById(R.id.past_button);
        Button check_button = root.findViewById(R.id.check_button);
        Button download_button = root.findViewById(R.id.download_button);
        float_button = root.findViewById(R.id.float_button);
        previewImage = root.findViewById(R.id.image_download);

        // The primary clip is read only once, when the view is created, and that same ClipData
        // goes to the paste listener. It may be null when the clipboard is empty.
        ClipboardManager clipboard = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();


        past_button.setOnClickListener(new PasteClickListener(this, clip));
        check_button.setOnClickListener(new SubmitClickListener(this));
        download_button.setOnClickListener(new ClearInputClickListener(this));
        float_button.setOnClickListener(new ClearFieldClickListener(this));

        return root;
    }

    public final void requestPage(String url){
        links = new ArrayList<>();
        // This turns on Volley's debug logging for the whole process, not only for this request.
        VolleyLog.DEBUG = true;
        // VolleyQueue is a process-wide singleton, so repeated calls reuse one started queue
        // instead of building new ones.
        RequestQueue queue = VolleyQueue.getInstance(getActivity()).createQueue();
        // A null request body makes Volley send a GET. Both listeners hold this fragment so they
        // can act on it when the reply or error arrives.
        JsonObjectRequest request = new JsonObjectRequest(url, null, new ResponseListener(this), new ErrorListener(this));

        queue.add(request);

    }

    /**
     * Static form of requestPage for callers that hold the fragment as an argument; it only
     * forwards the call.
     */
    public static void startRequest(InstagramFragment fragment, String url) {
        fragment.requestPage(url);
    }



    public void handleJsonResponse(String json){
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);

            // If any key along graphql.shortcode_media is missing, JSONException skips all the
            // parsing below and leaves links as it was.
            String type = jsonObject.getJSONObject("graphql").getJSONObject("shortcode_media").getString("__typename");

            // The three type checks are separate ifs using contains, so a type string matching
            // more than one name adds links from each matching branch.
            if(type.contains("GraphSidecar")){
                JSONArray jsonArray = jsonObject.getJSONObject("graphql").getJSONObject("shortcode_media").getJSONObject("edge_sidecar_to_children").getJSONArray("edges");

                // Children are read in array order, one link each. A child whose own __typename
                // contains GraphVideo gives its video_url; any other child gives its display_url.
                // Example: an image followed by a video yields [display_url, video_url].
                for (int i=0; i<jsonArray.length(); i++) {
                    JSONObject jO = jsonArray.getJSONObject(i);
                    String url;
                    if(jO.getJSONObject("node").getString("__typename").contains("GraphVideo")){
                        url = jO.getJSONObject("node").getString("video_url");
                        jO.getJSONObject("node").getString("display_url");
                        Log.e("cup video", url);
                        links.add(url);
                    }else {
                        url = jO.getJSONObject("node").getString("display_url");
                        Log.e("cup video", url);
                        links.add(url);
                    }

                }

            }

            if(type.contains("GraphImage")){
                String url = jsonObject.getJSONObject("graphql").getJSONObject("shortcode_media").getString("display_url");
                Log.e("cup", url);
                links.add(url);
            }

            if(type.contains("GraphVideo")){
                String url = jsonObject.getJSONObject("graphql").getJSONObject("shortcode_media").getString("video_url");
                jsonObject.getJSONObject("graphql").getJSONObject("shortcode_media").getString("display_url");
                Log.e("cup", url);
                links.add(url);
            }

            FragmentActivity activity = getActivity();

            // load the first found link into the preview image. When no type matched, or a
            // sidecar had no items, links is empty and there is no preview.
            if (!links.isEmpty()) {
                RequestManager requestManager = Glide.with(activity);
                String firstLink = links.get(0);
                requestManager.load(firstLink).into(previewImage);
            }
        } catch (JSONException e) {
            // A parse failure is only logged. Links added before the failing key stay in the list,
            // and no preview is loaded.
            e.printStackTrace();
            Log.e("insta", String.valueOf(e));
        }
    }



    /**
     * Queues one DownloadManager request per entry of links, in list order; an empty list queues
     * nothing. Each request runs separately in the system download service.
     */
    public static void enqueueDownloads(InstagramFragment fragment){
        for (int i=0; i<fragment.links.size(); i++) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fragment.links.get(i)));
            request.setDescription("Facebook video downloader");
            request.setTitle("Download");
            request.allowScanningByMediaScanner();
            // The system notification stays visible while downloading and after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // Each file is named by its index, e.g. 0video.mp4 for a link to an .mp4 and
            // 1image.png for the rest, and saved in the public Downloads folder. A second run
            // reuses the same names.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, i + (Uri.parse(fragment.links.get(i)).getPath().endsWith(".mp4") ? "video.mp4" : "image.png"));
            // getActivity() is null once the fragment is detached, so this works only while the
            // fragment is attached.
            DownloadManager manager = (DownloadManager) fragment.getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
        }
    }

}
