package app.ads;

import services.ads.AdLoadRequest;

public class AdMobLoader implements Runnable
{
    public final ViewInterstitialListener owner;

    @Override
    public void run()
    {
        // Runs three seconds after ViewInterstitialListener reports an error. AdMobLogCallback
        // only logs load results and reloads interstitials once this ad closes.
        AdLoadRequest.AdRequestBuilder builder = new AdLoadRequest.AdRequestBuilder();
        builder.config.addTestDevice("YOUR_TEST_DEVICE_ID");
        builder.config.addTestDevice("");
        AdLoadRequest request = builder.build();

        // Fall back to the backup interstitial after the Facebook one failed to load.
        owner.owner.owner.activity.adManager.setAdListener(new AdMobLogCallback(this));
        owner.owner.owner.activity.adManager.delegate.loadAd(request.data);
    }

    public AdMobLoader(ViewInterstitialListener interstitialListener)
    {
        owner = interstitialListener;
    }
}
