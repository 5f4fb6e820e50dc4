/*
 * Stand-in for the AdMob SDK's ad listener (com.google.android.gms.ads): the callbacks of an
 * AdMob banner or interstitial. Every callback does nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
