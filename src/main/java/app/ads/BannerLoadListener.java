/*
 * Facebook banner listener that carries the views of one banner fallback chain. On error it puts
 * the given Facebook banner into the activity's ad container and loads it with
 * ViewAdMobBannerListener, which can fall back further to the two AdMob banners stored here. Other
 * events are ignored.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.hd.fast.video.downloader.fbvideodownloader.ViewActivity;

public class BannerLoadListener implements AdListener
{
    /**
     * Read later by ViewAdMobBannerListener and AdMobBannerCallback; these are the first and
     * second AdMob banner slots in the fallback order.
     */
    public final com.google.android.gms.ads.AdView adMobBanner;
    public final com.google.android.gms.ads.AdView adMobBannerSecond;
    public final ViewActivity activity;
    public final AdView facebookBanner;

    @Override
    public void onError(Ad ad, AdError adError)
    {
        Log.e("Error in Load Banner Ad", adError.getErrorMessage());
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(facebookBanner);
        facebookBanner.setAdListener(new ViewAdMobBannerListener(this));
        facebookBanner.loadAd();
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

    public BannerLoadListener(ViewActivity activity, AdView adView, com.google.android.gms.ads.AdView adView1, com.google.android.gms.ads.AdView adView2)
    {
        this.activity = activity;
        facebookBanner = adView;
        adMobBanner = adView1;
        adMobBannerSecond = adView2;
    }
}
