/*
 * WebChromeClient for the viewing screen that forwards page load progress to the activity.
 */
package app.ads;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.hd.fast.video.downloader.fbvideodownloader.ViewActivity;

public class ViewChromeClient extends WebChromeClient {
    public final ViewActivity activity;

    public ViewChromeClient(ViewActivity viewactivity) {
    	super();
        activity = viewactivity;

    }

    @Override
    public void onProgressChanged(WebView webview, int i) {
        // The bar is made visible on every progress event, including at 100, before the value in
        // the 0 to 100 range is passed on.
        ViewActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
        activity.updateProgress(i);
        super.onProgressChanged(webview, i);
    }
}
