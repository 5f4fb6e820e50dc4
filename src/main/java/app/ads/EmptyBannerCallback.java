/*
 * AdMob listener for the settings screen's last interstitial fallback. Every callback is empty, so
 * load results end the chain.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public class EmptyBannerCallback extends AdListener {
    public EmptyBannerCallback(final SettingsInterstitialRetry owner) {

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
