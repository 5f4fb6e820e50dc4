package app.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * Holds one request queue for the whole process. getInstance creates it on first use.
 */
public class VolleyQueue {
    public static VolleyQueue instance;
    public RequestQueue queue;
    public Context context;

    public VolleyQueue(Context context) {
        this.context = context;
        queue = createQueue();
    }

    /**
     * Builds the queue only while the field is null, so later calls return the stored queue. Its
     * cache lives in a "volley" folder under the app cache directory.
     */
    public RequestQueue createQueue() {
        if (queue == null) {
            RequestQueue queue;

            BasicNetwork network = new BasicNetwork(new HurlStack());

            File cacheDir = new File(context.getCacheDir(), "volley");
            queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
            // start() stops any running dispatchers before starting new ones
            queue.start();

            this.queue = queue;
        }

        return queue;
    }

    /**
     * Synchronized so that two first calls still create one instance. The application context of
     * the first caller is kept for the life of the process.
     */
    public static synchronized VolleyQueue getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyQueue(context.getApplicationContext());
        }
        return instance;
    }
}
