package app.ads;

import c.e.b.a.a.b_2;

/**
 * No-op ending of the settings interstitial chain; the owner argument is not kept.
 */
public class EmptyBannerCallback extends b_2 {
    public EmptyBannerCallback(final SettingsInterstitialRetry owner) {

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
