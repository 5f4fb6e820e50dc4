/*
 * Watches the second banner view that BannerAdListener swaps into ViewActivity's ad container. If
 * that view also errors, it logs the message and loads the activity's gmsBannerAd1 with a plain
 * request and a BannerAdLoader listener; loaded, click and impression events are ignored.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import com.google.android.gms.ads.AdRequest;

public class ViewAdMobFallbackListener implements AdListener
{
    /**
     * owner.activity gives the ViewActivity whose banner views are used.
     */
    public final BannerAdListener owner;

    @Override
    public void onError(Ad ad, AdError adError)
    {
        Log.e("Error in Load Banner Ad", adError.getErrorMessage());
        AdRequest adRequest = new AdRequest.Builder().build();
        owner.activity.gmsBannerAd1.setAdListener(new BannerAdLoader(this));
        owner.activity.gmsBannerAd1.loadAd(adRequest);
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
    public ViewAdMobFallbackListener(BannerAdListener bannerListener)
    {
        this.owner = bannerListener;
    }
}
