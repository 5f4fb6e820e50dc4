/*
 * Runs InstagramFragment inside MainActivity under Robolectric against a local HTTP server that
 * serves fake post JSON, checking paste, link checking, preview loading, download requests and the
 * error toast. setUp starts the server, loads the clipboard with the sidecar link and builds the
 * activity. check types a link, clicks Check and idles the main looper until links or a toast
 * appear. The server records every request path it receives, so tests can see what was fetched.
 */
package app.instagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import app.network.VolleyQueue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;
import com.hd.fast.video.downloader.fbvideodownloader.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InstagramFragmentTest {
    /**
     * Templates are written with single quotes for readability; serve turns them into double
     * quotes and fills each %s with the server base plus the path.
     */
    private static final String VIDEO = "{'__typename':'GraphVideo','video_url':'%s/v.mp4','display_url':'%s/v.jpg'}";
    private static final String IMAGE = "{'__typename':'GraphImage','display_url':'%s/i.jpg'}";

    private HttpServer server;
    private String base;
    /**
     * Written from the server's handler thread and read by the test thread, hence the
     * copy-on-write list.
     */
    private final CopyOnWriteArrayList<String> requested = new CopyOnWriteArrayList<>();
    private MainActivity activity;
    private InstagramFragment fragment;

    @Before
    public void setUp() throws Exception {
        // The shared Volley queue is cleared before each test; tearDown stops whichever queue is
        // there afterwards.
        VolleyQueue.instance = null;
        // Port 0 lets the system pick a free port, which base then records; base must exist before
        // serve builds its bodies.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        String sidecar = "{'__typename':'GraphSidecar','edge_sidecar_to_children':{'edges':[{'node':" + VIDEO + "},{'node':" + IMAGE + "}]}}";
        serve("/sidecar", sidecar);
        serve("/image", IMAGE);
        serve("/video", VIDEO);
        // Removing the image's display_url leaves the sidecar's second child with only its type,
        // while the video child keeps its own display_url because that one ends in v.jpg.
        serve("/broken", sidecar.replace(",'display_url':'%s/i.jpg'", ""));
        server.start();

        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", base + "/sidecar"));
        activity = Robolectric.setupActivity(MainActivity.class);
        fragment = (InstagramFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private void serve(String path, String media) {
        // For serve("/sidecar", VIDEO) the video url becomes base/sidecar/v.mp4; that media path
        // falls under the same context because HttpServer matches contexts by path prefix, which
        // is how the preview fetch gets recorded.
        byte[] body = ("{'graphql':{'shortcode_media':" + media.replace("%s", base + path) + "}}").replace('\'', '"').getBytes();
        server.createContext(path, exchange -> {
            requested.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    @After
    public void tearDown() {
        VolleyQueue.instance.queue.stop();
        Glide.tearDown();
        server.stop(0);
    }

    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for at most 10 seconds, idling the main looper each time so callbacks
        // posted there run; on timeout it simply returns and the following assertions decide.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks Check on the link and waits for Volley's answer. */
    private void check(String link) throws InterruptedException {
        fragment.editText.setText(link);
        activity.findViewById(R.id.check_button).performClick();
        idleUntil(() -> !fragment.links.isEmpty() || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void pasteCheckAndDownloadSidecar() throws Exception {
        activity.findViewById(R.id.past_button).performClick();
        assertEquals(base + "/sidecar", fragment.editText.getText().toString());

        check(base + "/sidecar");
        assertEquals(Arrays.asList(base + "/sidecar/v.mp4", base + "/sidecar/i.jpg"), fragment.links);
        // Glide fetches the first link for the preview.
        idleUntil(() -> requested.size() == 2);
        // The fragment asks for the link with ?__a=1 appended, and the preview fetch is the first
        // link, the video URL.
        assertEquals(Arrays.asList("/sidecar?__a=1", "/sidecar/v.mp4"), requested);

        activity.findViewById(R.id.download_button).performClick();
        assertEquals("", fragment.editText.getText().toString());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(2, downloads.getRequestCount());
        for (int i = 0; i < 2; i++) {
            DownloadManager.Request request = downloads.getRequest(i);
            assertEquals(fragment.links.get(i), shadowOf(request).getUri().toString());
            // Each file name is the link's index followed by video.mp4 or image.png, according to
            // the media kind.
            assertEquals(i == 0 ? "0video.mp4" : "1image.png", shadowOf(request).getDestination().getLastPathSegment());
        }

        // The float button clears the text field too.
        fragment.editText.setText("x");
        activity.findViewById(R.id.float_button).performClick();
        assertEquals("", fragment.editText.getText().toString());
    }

    @Test
    public void imageAndVideoPostsGiveTheirOneUrl() throws Exception {
        check(base + "/image");
        assertEquals(Arrays.asList(base + "/image/i.jpg"), fragment.links);
        check(base + "/video");
        assertEquals(Arrays.asList(base + "/video/v.mp4"), fragment.links);
    }

    @Test
    public void missingKeyKeepsEarlierUrlsAndSkipsPreview() throws Exception {
        // The sidecar's image lacks display_url.
        check(base + "/broken");
        assertEquals(Arrays.asList(base + "/broken/v.mp4"), fragment.links);
        // A null request means no preview load was started for the broken post.
        assertNull(new DrawableImageViewTarget(fragment.previewImage).getRequest());
        // A type that none of the checks knows gives no links and no preview.
        fragment.links.clear();
        // Called directly with single-quoted JSON; GraphStory matches none of the types the
        // fragment handles.
        fragment.handleJsonResponse("{'graphql':{'shortcode_media':{'__typename':'GraphStory'}}}");
        assertEquals(0, fragment.links.size());
    }

    @Test
    public void failedRequestTellsTheUser() throws Exception {
        // No context serves this path, so the server answers 404.
        check(base + "/gone");
        assertEquals("Could not fetch this link", ShadowToast.getTextOfLatestToast());
    }
}
