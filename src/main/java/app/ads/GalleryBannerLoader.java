/*
 * Runnable posted three seconds after the gallery's first interstitial fails. It loads the backup
 * Facebook interstitial, and GalleryInterstitialListener receives the result.
 */
package app.ads;

public class GalleryBannerLoader implements Runnable {
    public final GalleryInterstitialRetryListener owner;

    public GalleryBannerLoader(GalleryInterstitialRetryListener galleryinterstitialretrylistener) {
        owner = galleryinterstitialretrylistener;

    }

    @Override
    public void run() {
        owner.activity.interstitialAdBackup.setAdListener(new GalleryInterstitialListener(this));
        owner.activity.interstitialAdBackup.loadAd();
    }
}
