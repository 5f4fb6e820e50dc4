package app.ads;

import services.ads.AdListenerBase;

/**
 * No-op ending of the intro interstitial chain; the owner argument is not kept.
 */
public class EmptyIntroCallback extends AdListenerBase {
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
