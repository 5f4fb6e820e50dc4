/*
 * Runnable that InterstitialRetryListener posts three seconds after the retried Facebook
 * interstitial fails; it builds an AdMob request and loads the activity's backup interstitial with
 * InterstitialCallback attached.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;

public class InterstitialLoadTask implements Runnable
{
    /**
     * Walked as listener.reloader.host to reach the MainActivity.
     */
    public final InterstitialRetryListener listener;

    @Override
    public void run() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        builder.addTestDevice("");
        AdRequest request = builder.build();

        // Fall back to the backup interstitial after the Facebook one failed to load.
        listener.reloader.host.activity.interstitialAdBackup.setAdListener(new InterstitialCallback(this));
        listener.reloader.host.activity.interstitialAdBackup.loadAd(request);
    }

    public InterstitialLoadTask(InterstitialRetryListener  listener)
    {
        this.listener = listener;
    }
}
