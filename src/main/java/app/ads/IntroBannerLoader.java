/*
 * Runnable scheduled after the intro's first interstitial fails. It fetches the backup Facebook
 * interstitial through IntroActivity's static accessor, attaches IntroInterstitialListener, then
 * loads.
 */
package app.ads;

import com.hd.fast.video.downloader.fbvideodownloader.IntroActivity;

public class IntroBannerLoader implements Runnable {
    public final IntroInterstitialRetryListener owner;

    public IntroBannerLoader(IntroInterstitialRetryListener introinterstitialretrylistener) {
        owner = introinterstitialretrylistener;

    }

    @Override
    public void run() {
        IntroActivity.getInterstitialAdBackup(owner.activity).setAdListener(new IntroInterstitialListener(this));
        IntroActivity.getInterstitialAdBackup(owner.activity).loadAd();
    }
}
