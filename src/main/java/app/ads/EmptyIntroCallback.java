/*
 * Terminal listener for the intro AdMob interstitial. The constructor discards its owner, and
 * closed, failed and loaded events do nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public class EmptyIntroCallback extends AdListener {
    public EmptyIntroCallback(final IntroInterstitialLoader owner) {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdLoaded() {

    }
}
