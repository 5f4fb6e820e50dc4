/*
 * Watches the Facebook banner that BannerLoadListener loads after the first failure. On a second
 * error it logs the message and loads the first AdMob banner with a plain request and
 * AdMobBannerCallback attached; other events are ignored.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import com.google.android.gms.ads.AdRequest;

public class ViewAdMobBannerListener implements AdListener
{
    /**
     * Gives access to both AdMob banner views through the BannerLoadListener that created this
     * listener.
     */
    public final BannerLoadListener owner;

    @Override
    public void onError(Ad ad, AdError adError)
    {
        Log.e("Error in Load Banner Ad", adError.getErrorMessage());
        AdRequest adRequest = new AdRequest.Builder().build();
        owner.adMobBanner.setAdListener(new AdMobBannerCallback(this));
        owner.adMobBanner.loadAd(adRequest);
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

    public ViewAdMobBannerListener(BannerLoadListener owner)
    {
        this.owner = owner;
    }
}
