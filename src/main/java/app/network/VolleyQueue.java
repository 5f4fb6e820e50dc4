package app.network;

import android.content.Context;
import android.os.Build;

import c.a.b.a.b_2;
import c.a.b.a.e;
import c.a.b.a.h;
import c.a.b.d;
import c.a.b.k;
import c.a.b.r;

import java.io.File;

/**
 * Holds one request queue for the whole process. getInstance creates it on first use.
 */
public class VolleyQueue {
    public static VolleyQueue instance;
    public r queue;
    public Context context;

    public VolleyQueue(Context context) {
        this.context = context;
        queue = createQueue();
    }

    /**
     * Builds the queue only while the field is null, so later calls return the stored queue. Its
     * cache lives in a "volley" folder under the app cache directory.
     */
    public r createQueue() {
        if (queue == null) {
            Context applicationContext = context;
            r queue;

            int SDK_INT = Build.VERSION.SDK_INT;
            b_2 stack = new b_2(new h());

            File cacheDir = new File(applicationContext.getCacheDir(), "volley");
            queue = new r(new e(cacheDir), stack);
            // stop any running dispatchers before starting new ones
            d cacheDispatcher = queue.i;
            if (cacheDispatcher != null) {
                cacheDispatcher.b();
            }
            for (k dispatcher : queue.h) {
                if (dispatcher != null) {
                    dispatcher.e = true;
                    dispatcher.interrupt();
                }
            }
            // The new dispatchers replace the ones stopped above, one started for each slot of
            // queue.h.
            queue.i = new d(queue.c, queue.d, queue.e, queue.g);
            queue.i.start();
            for (int i = 0; i < queue.h.length; i++) {
                k dispatcher = new k(queue.d, queue.f, queue.e, queue.g);
                queue.h[i] = dispatcher;
                dispatcher.start();
            }

            this.queue =queue;
        }

        return queue;
    }

    /**
     * Synchronized so that two first calls still create one instance. The context of the first
     * caller is kept for the life of the process.
     */
    public static synchronized VolleyQueue getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyQueue(context);
        }
        return instance;
    }
}
