package app.ads;

import c.e.b.a.a.b_2;

/**
 * No-op ending of the gallery interstitial chain; the owner argument is not kept.
 */
public class EmptyGalleryCallback extends b_2 {
    public EmptyGalleryCallback(final GalleryInterstitialLoader owner) {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(int i) {

    }

    @Override
    public void d() {

    }
}
