/*
 * First listener on MainActivity's Facebook interstitial. On an error it logs the message and,
 * after 3000 ms, runs InterstitialReloader, which retries the Facebook ad with
 * InterstitialRetryListener; if that attempt also fails, InterstitialLoadTask loads the AdMob
 * backup. Every other callback is empty.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.hd.fast.video.downloader.fbvideodownloader.MainActivity;

public class MainInterstitialListener implements InterstitialAdListener
{
    public final MainActivity activity;

    public MainInterstitialListener(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {

    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {

    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        Log.e("Gallery", "Interstitial ad failed to load: " + adError.getErrorMessage());
        // Handler() ties the delayed reload to the looper of the thread that delivers this
        // callback.
        new Handler().postDelayed(new InterstitialReloader(this), 3000);
    }

    @Override
    public void onAdLoaded(Ad ad)
    {

    }

    @Override
    public void onAdClicked(Ad ad)
    {

    }

    @Override
    public void onLoggingImpression(Ad paramAd)
    {

    }
}
