/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads). There is no ad server here:
 * every load answers "no fill" on the main looper, unless a test calls setTestMode(true), which
 * makes loads fill. The app itself never calls it.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {
    private static boolean testMode;

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    /** Answers a load on the main looper: the ad fills in test mode, else it reports no fill. */
    static void answer(Ad ad, AdListener listener, Runnable onFill) {
        boolean fill = testMode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                onFill.run();
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            } else if (listener != null) {
                listener.onError(ad, AdError.NO_FILL);
            }
        });
    }
}
