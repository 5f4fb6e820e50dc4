/*
 * Stand-in for the AdMob SDK's ad listener (served only with Google's ad services): the callbacks
 * of an AdMob banner or interstitial. Every callback does nothing unless overridden.
 */
package services.ads;

public abstract class AdListenerBase {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
