/*
 * Listener on ViewActivity's Facebook interstitial, set by ViewInterstitialLoader. A dismissal
 * asks the activity to load interstitials again; an error is logged and, after 3000 ms,
 * AdMobLoader loads the AdMob interstitial instead; a successful load is only logged.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class ViewInterstitialListener implements InterstitialAdListener
{
    public final ViewInterstitialLoader owner;

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {

    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        // owner.owner is the ViewInterstitialAdListener that holds the activity.
        owner.owner.activity.loadInterstitialAds();
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        Log.e("Gallery", "Interstitial ad failed to load: " + adError.getErrorMessage());
        new Handler().postDelayed(new AdMobLoader(this), 3000);
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        Log.e("Main", "fb ad loaded");
    }

    @Override
    public void onAdClicked(Ad ad)
    {

    }

        @Override
    public void onLoggingImpression(Ad ad)
    {

    }
    public ViewInterstitialListener(ViewInterstitialLoader loader)
    {
        this.owner = loader;
    }
}
