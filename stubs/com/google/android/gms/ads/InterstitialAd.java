/*
 * Stand-in for the AdMob SDK (com.google.android.gms.ads): a full-screen ad. Its loads go through
 * delegate, as the SDK's own calls do. Showing a filled one closes it at once, as if the user did.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import services.ads.AdListenerBase;
import services.ads.AdLoadRequest;

public class InterstitialAd {
    public final Delegate delegate = new Delegate();
    private AdListenerBase listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListenerBase listener) {
        this.listener = listener;
    }

    public void loadAd(AdLoadRequest request) {
        delegate.loadAd(request.data);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdListenerBase shown = listener;
        if (shown != null) {
            new Handler(Looper.getMainLooper()).post(shown::onAdClosed);
        }
    }

    /** Does the loading for this interstitial. */
    public final class Delegate {
        public void loadAd(AdLoadRequest.RequestData data) {
            MobileAds.answer(listener, () -> loaded = true);
        }
    }
}
