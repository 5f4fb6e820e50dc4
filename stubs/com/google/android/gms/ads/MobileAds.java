/*
 * Stand-in for the AdMob SDK (com.google.android.gms.ads), which is not served. There is no ad
 * server: every load answers "no fill" (error code 3) on the main looper, unless a test calls
 * setTestFill(true), which makes loads fill. The app itself never calls it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /**
     * The real SDK keeps this code on AdRequest, also as 3.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    private static boolean testFill;

    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    /** Starts the SDK and hands the listener its status on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Answers a load on the main looper: filled when a test asked for it, else no fill. */
    static void answer(AdListener listener, Runnable onFill) {
        boolean fill = testFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                onFill.run();
                if (listener != null) {
                    listener.onAdLoaded();
                }
            } else if (listener != null) {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }
}
