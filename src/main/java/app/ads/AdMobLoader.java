/*
 * Runnable that ViewInterstitialListener posts with a delay after a Facebook interstitial error;
 * it builds an AdMob request, attaches AdMobLogCallback to the activity's adMobInterstitial and
 * then loads it, with the listener set before loadAd.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;

public class AdMobLoader implements Runnable
{
    /**
     * The chain owner.owner.owner leads through ViewInterstitialLoader to the
     * ViewInterstitialAdListener that holds the activity.
     */
    public final ViewInterstitialListener owner;

    @Override
    public void run()
    {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        builder.addTestDevice("");
        AdRequest request = builder.build();

        // Fall back to the backup interstitial after the Facebook one failed to load.
        owner.owner.owner.activity.adMobInterstitial.setAdListener(new AdMobLogCallback(this));
        owner.owner.owner.activity.adMobInterstitial.loadAd(request);
    }

    public AdMobLoader(ViewInterstitialListener interstitialListener)
    {
        owner = interstitialListener;
    }
}
