/*
 * Runnable that MainInterstitialListener posts after a failed load; it retries the Facebook
 * interstitial and sets InterstitialRetryListener to watch this second attempt.
 */
package app.ads;

public class InterstitialReloader implements Runnable
{
    public final MainInterstitialListener host;

    @Override
    public void run()
    {
        host.activity.interstitialAd.setAdListener(new InterstitialRetryListener(this));
        host.activity.interstitialAd.loadAd();
    }

    public InterstitialReloader(MainInterstitialListener listenerMain)
    {
        host = listenerMain;
    }
}
