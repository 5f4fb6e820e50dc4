/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads): a full-screen ad. Showing a
 * filled one reports it displayed and then, as if the user closed it at once, dismissed.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Ignores placementId, which the real SDK loads ads for.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(this, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        InterstitialAdListener shown = listener;
        if (shown != null) {
            shown.onInterstitialDisplayed(this);
            new Handler(Looper.getMainLooper()).post(() -> shown.onInterstitialDismissed(this));
        }
        return true;
    }
}
