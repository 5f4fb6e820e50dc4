/*
 * AdMob listener that ends the splash wait on the first load result, with either outcome moving
 * on; closing is left empty.
 */
package app.ads;

import com.hd.fast.video.downloader.fbvideodownloader.SplashActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Splash callback; onAdFailedToLoad and onAdLoaded both continue to the main screen.
 */
public class SplashAdCallback extends AdListener {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity splashactivity) {
    	super();
        activity = splashactivity;

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int i) {
        activity.goToMainActivity();
    }

    @Override
    public void onAdLoaded() {
        // Navigates instead of displaying the ad; nothing here shows it.
        activity.goToMainActivity();
    }
}
