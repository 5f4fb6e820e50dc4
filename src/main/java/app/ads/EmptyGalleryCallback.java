/*
 * Final AdMob listener in the gallery interstitial chain. Its callbacks have empty bodies, so no
 * further retry follows.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public class EmptyGalleryCallback extends AdListener {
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
