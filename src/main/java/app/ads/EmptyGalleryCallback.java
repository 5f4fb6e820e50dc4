package app.ads;

import services.ads.AdListenerBase;

/**
 * No-op ending of the gallery interstitial chain; the owner argument is not kept.
 */
public class EmptyGalleryCallback extends AdListenerBase {
    public EmptyGalleryCallback(final GalleryInterstitialLoader owner) {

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
