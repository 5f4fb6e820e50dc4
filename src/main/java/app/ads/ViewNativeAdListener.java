/*
 * Follows the same load path as DownloadAdListener but ends in ViewActivity.showNativeAd. When the
 * native ad loads, the ad returned by activity.getNativeAd() is placed into the view given at
 * construction; clicks, errors, impressions and media downloads run no code.
 */
package app.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.hd.fast.video.downloader.fbvideodownloader.ViewActivity;

public class ViewNativeAdListener implements NativeAdListener {
    public final ViewActivity activity;
    public final View adView;

    public ViewNativeAdListener(ViewActivity activity, View view) {
        this.activity = activity;
        this.adView = view;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.showNativeAd(activity.getNativeAd(), adView);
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
