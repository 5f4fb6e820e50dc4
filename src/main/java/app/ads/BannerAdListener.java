/*
 * Facebook banner listener for ViewActivity that acts only on failure: it logs the error, replaces
 * whatever the ad container holds with the second banner view, attaches ViewAdMobFallbackListener
 * and loads that view. Loaded, click and impression events are ignored.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.hd.fast.video.downloader.fbvideodownloader.ViewActivity;

public class BannerAdListener implements AdListener
{
    public final ViewActivity activity;

    @Override
    public void onError(Ad ad, AdError adError)
    {
        Log.e("Error in Load Banner Ad", adError.getErrorMessage());
        // Clearing first leaves the backup banner as the container's only child.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.bannerAd2);
        activity.bannerAd2.setAdListener(new ViewAdMobFallbackListener(this));
        activity.bannerAd2.loadAd();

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

    public BannerAdListener(ViewActivity activity)
    {
        this.activity = activity;
    }
}
