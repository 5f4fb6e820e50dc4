package app.ads;

import services.ads.AdListenerBase;

public class InterstitialCallback extends AdListenerBase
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
    /**
     * Takes the loader but keeps no reference to it. Every callback here is empty.
     */
    public InterstitialCallback(InterstitialLoadTask adMobLoader)
    {

    }
}
