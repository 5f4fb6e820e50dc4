package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Last step of the main banner chain, on facebookBannerAd; a failure there is only logged.
 */
public class BannerAdListener2 implements AdListener {
    public final MainBannerListener owner;

    public BannerAdListener2(MainBannerListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Nothing else is loaded after a failure here. The error message is the only trace it
        // leaves.
        Log.e("Error in Load Banner Ad", adError.getErrorMessage());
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
}
