package app.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.hd.fast.video.downloader.fbvideodownloader.ViewActivity;

/**
 * Native-ad callbacks for ViewActivity that render into facebookAdView3 through displayNativeAd.
 * Errors and other events are ignored.
 */
public class DownloadAdListener implements com.facebook.ads.NativeAdListener {
    public final ViewActivity activity;
    public final View facebookAdView3;

    public DownloadAdListener(ViewActivity activity, View view) {
        this.activity = activity;
        this.facebookAdView3 = view;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad comes from the activity's getNativeAd when this runs, not from the callback
        // argument.
        activity.displayNativeAd(activity.getNativeAd(), facebookAdView3);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
