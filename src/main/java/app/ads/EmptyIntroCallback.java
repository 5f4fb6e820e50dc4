package app.ads;

import c.e.b.a.a.b_2;

/**
 * No-op ending of the intro interstitial chain; the owner argument is not kept.
 */
public class EmptyIntroCallback extends b_2 {
    public EmptyIntroCallback(final IntroInterstitialLoader owner) {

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
