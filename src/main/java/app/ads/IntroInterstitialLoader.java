/*
 * Last intro interstitial step. It builds an AdMob request with test devices and loads the intro
 * activity's AdMob interstitial, reached through IntroInterstitialListener, IntroBannerLoader and
 * IntroInterstitialRetryListener.
 */
package app.ads;

import com.hd.fast.video.downloader.fbvideodownloader.IntroActivity;

import com.google.android.gms.ads.AdRequest;

public class IntroInterstitialLoader implements Runnable {
    public final IntroInterstitialListener owner;

    public IntroInterstitialLoader(IntroInterstitialListener introinterstitiallistener) {
        owner = introinterstitiallistener;

    }

    @Override
    public void run() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.addTestDevice("");
        AdRequest adrequest = builder.build();
        // Each getAdMobInterstitial call goes through the static accessor, and the listener is set
        // before loading.
        IntroActivity.getAdMobInterstitial(owner.owner.owner.activity).setAdListener(new EmptyIntroCallback(this));
        IntroActivity.getAdMobInterstitial(owner.owner.owner.activity).loadAd(adrequest);
    }
}
