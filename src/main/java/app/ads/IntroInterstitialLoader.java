package app.ads;

import com.hd.fast.video.downloader.fbvideodownloader.IntroActivity;

import c.e.b.a.a.d_2;

/**
 * Last intro interstitial attempt, run 3 s after the backup interstitial fails.
 */
public class IntroInterstitialLoader implements Runnable {
    public final IntroInterstitialListener owner;

    public IntroInterstitialLoader(IntroInterstitialListener introinterstitiallistener) {
        owner = introinterstitiallistener;

    }

    @Override
    public void run() {
        d_2.a_2 builder = new d_2.a_2();
        // Both builder entries must be added before build().
        builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.a.a("");
        d_2 adrequest = builder.a();
        // The callback is set before the load starts.
        IntroActivity.getAdHelper(owner.owner.owner.activity).a(new EmptyIntroCallback(this));
        IntroActivity.getAdHelper(owner.owner.owner.activity).a.a(adrequest.a);
    }
}
