package app.ads;

import c.e.b.a.a.d_2;

/**
 * Last gallery interstitial attempt, run 3 s after the backup interstitial fails.
 */
public class GalleryInterstitialLoader implements Runnable {
    public final GalleryInterstitialListener owner;

    public GalleryInterstitialLoader(GalleryInterstitialListener galleryinterstitiallistener) {
        owner = galleryinterstitiallistener;

    }

    @Override
    public void run() {
        d_2.a_2 builder = new d_2.a_2();
        // Both builder entries must be added before build().
        builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.a.a("");
        d_2 adrequest = builder.a();
        // The callback is set before the load so it is in place when the load runs.
        owner.owner.owner.activity.adHelper.a(new EmptyGalleryCallback(this));
        owner.owner.owner.activity.adHelper.a.a(adrequest.a);
    }
}
