/*
 * AdMob listener for the backup interstitial loaded by InterstitialLoadTask; its callbacks and its
 * constructor do nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public class InterstitialCallback extends AdListener
{
    @Override
    public void onAdFailedToLoad(int i)
    {

    }

    @Override
    public void onAdLoaded() {

    }

        @Override
    public void onAdClosed()
    {

    }
    public InterstitialCallback(InterstitialLoadTask adMobLoader)
    {

    }
}
