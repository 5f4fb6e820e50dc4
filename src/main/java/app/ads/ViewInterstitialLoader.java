/*
 * Runnable that gets ViewActivity's interstitial through the static getter, attaches a new
 * ViewInterstitialListener and loads the ad, with the listener set before loadAd.
 */
package app.ads;

import com.hd.fast.video.downloader.fbvideodownloader.ViewActivity;

public class ViewInterstitialLoader implements Runnable
{
    public final ViewInterstitialAdListener owner;

    @Override
    public void run() {
        ViewActivity.getInterstitialAd(this.owner.activity).setAdListener(new ViewInterstitialListener(this));
        ViewActivity.getInterstitialAd(this.owner.activity).loadAd();
    }

    public ViewInterstitialLoader(ViewInterstitialAdListener interstitialAdListener)
    {
        owner = interstitialAdListener;
    }
}
