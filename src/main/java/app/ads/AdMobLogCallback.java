/*
 * Listener for the AdMob fallback interstitial loaded by AdMobLoader: it logs a successful load or
 * the failure code, and when the ad is closed it asks the activity to load interstitials again.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class AdMobLogCallback extends AdListener
{
    public final AdMobLoader owner;

    @Override
    public void onAdFailedToLoad(int i)
    {
        Log.e("failed to admob load", i + "");
    }

    @Override
    public void onAdLoaded()
    {

        Log.e("loaded admob load", "");
    }

    @Override
    public void onAdClosed()
    {
        owner.owner.owner.owner.activity.loadInterstitialAds();
    }

    public AdMobLogCallback(AdMobLoader loader)
    {
        owner = loader;
    }
}
