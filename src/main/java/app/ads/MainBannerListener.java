/*
 * Facebook banner listener for MainActivity that reacts only to errors: it logs the message,
 * empties the ad container, inserts the activity's facebookBannerAd and loads it with
 * BannerAdListener2 attached. Other events are ignored.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;

public class MainBannerListener implements AdListener
{
    public final MainActivity activity;

    @Override
    public void onError(Ad ad, AdError adError)
    {
        Log.e("Error in Load Banner Ad", adError.getErrorMessage());
        // Emptying the container first makes the replacement the only child; addView throws if the
        // view still has a parent there.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.facebookBannerAd);
        activity.facebookBannerAd.setAdListener(new BannerAdListener2(this));
        activity.facebookBannerAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

        @Override
    public void onLoggingImpression(Ad ad) {

    }
    public MainBannerListener(MainActivity activity)
    {
        this.activity = activity;
    }
}
