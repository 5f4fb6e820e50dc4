/*
 * Interstitial listener for ViewActivity. After a load error it posts ViewInterstitialLoader to
 * run three seconds later. After the user dismisses a shown ad, it calls the activity's
 * loadInterstitialAds.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.hd.fast.video.downloader.fbvideodownloader.ViewActivity;

public class ViewInterstitialAdListener implements InterstitialAdListener {
    public final ViewActivity activity;

    public ViewInterstitialAdListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("Main", "fb ad loaded");
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The SDK's error text is logged under the Main: tag before the delayed post is scheduled.
        Log.e("Main: ", "Interstitial ad failed to load: " + adError.getErrorMessage());
        new Handler().postDelayed(new ViewInterstitialLoader(this), 3000);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Reloading on dismissal gets a new interstitial ready for the next display.
        activity.loadInterstitialAds();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
