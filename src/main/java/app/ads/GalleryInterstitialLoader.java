/*
 * Final interstitial attempt for the gallery screen. It builds an AdMob request with test devices
 * registered and loads the gallery's AdMob interstitial, whose listener ignores every outcome.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;

public class GalleryInterstitialLoader implements Runnable {
    public final GalleryInterstitialListener owner;

    public GalleryInterstitialLoader(GalleryInterstitialListener galleryinterstitiallistener) {
        owner = galleryinterstitiallistener;

    }

    @Override
    public void run() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.addTestDevice("");
        AdRequest adrequest = builder.build();
        // owner.owner.owner walks GalleryInterstitialListener, GalleryBannerLoader and
        // GalleryInterstitialRetryListener to reach the activity.
        owner.owner.owner.activity.adMobInterstitial.setAdListener(new EmptyGalleryCallback(this));
        owner.owner.owner.activity.adMobInterstitial.loadAd(adrequest);
    }
}
