/*
 * Listener for the second Facebook interstitial attempt made by InterstitialReloader. It handles
 * only errors, by logging and scheduling InterstitialLoadTask, which switches to the AdMob backup;
 * all other callbacks are empty.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialRetryListener implements InterstitialAdListener
{
    public final InterstitialReloader reloader;

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("Gallery", "Interstitial ad failed to load: " + adError.getErrorMessage());
        // The no-argument Handler binds to the looper of the calling thread, and the backup load
        // runs on that thread 3000 ms later.
        new Handler().postDelayed(new InterstitialLoadTask(this), 3000);
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

        @Override
    public void onLoggingImpression(Ad ad) {

    }

    public InterstitialRetryListener(InterstitialReloader reloader)
    {
        this.reloader = reloader;
    }
}
