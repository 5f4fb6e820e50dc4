package app.ads;

import services.ads.AdLoadRequest;

public class InterstitialLoadTask implements Runnable
{
    public final InterstitialRetryListener listener;

    /**
     * Runs three seconds after InterstitialRetryListener reports an error. This makes one backup
     * attempt, and no retry follows because InterstitialCallback ignores failures.
     */
    @Override
    public void run() {
        AdLoadRequest.AdRequestBuilder builder = new AdLoadRequest.AdRequestBuilder();
        builder.config.addTestDevice("YOUR_TEST_DEVICE_ID");
        builder.config.addTestDevice("");
        AdLoadRequest request = builder.build();

        // Fall back to the backup interstitial after the Facebook one failed to load.
        listener.reloader.host.activity.interstitialAdBackup.setAdListener(new InterstitialCallback(this));
        listener.reloader.host.activity.interstitialAdBackup.delegate.loadAd(request.data);
    }

    public InterstitialLoadTask(InterstitialRetryListener  listener)
    {
        this.listener = listener;
    }
}
