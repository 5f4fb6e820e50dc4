/*
 * Binds a loaded native ad into a view that is fixed when the listener is built for ViewActivity.
 */
package app.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.hd.fast.video.downloader.fbvideodownloader.ViewActivity;

/**
 * Native-ad callbacks for ViewActivity that render into adView through displayNativeAd.
 * Errors and other events are ignored.
 */
public class DownloadAdListener implements com.facebook.ads.NativeAdListener {
    public final ViewActivity activity;
    public final View adView;

    public DownloadAdListener(ViewActivity activity, View view) {
        this.activity = activity;
        this.adView = view;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The callback's Ad argument is not used; what gets shown is whatever
        // activity.getNativeAd() returns at this moment.
        activity.displayNativeAd(activity.getNativeAd(), adView);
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
