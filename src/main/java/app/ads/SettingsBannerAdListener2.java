/*
 * Second settings banner stage, attached to the backup Facebook banner. On error it logs and loads
 * the settings activity's first AdMob banner view with a plain request, passing the result to
 * SettingsInterstitialAdLoader. Click, load and impression events are ignored.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.hd.fast.video.downloader.fbvideodownloader.SettingsActivity;

import com.google.android.gms.ads.AdRequest;

public class SettingsBannerAdListener2 implements AdListener {
    public final SettingsBannerListener owner;

    public SettingsBannerAdListener2(SettingsBannerListener settingsbannerlistener) {
        owner = settingsbannerlistener;

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError aderror) {
        Log.e("Error in Load Banner Ad", aderror.getErrorMessage());
        // The request is built without registering any test device.
        AdRequest adrequest = new AdRequest.Builder().build();
        // The listener is attached before loadAd(adrequest), so it is in place before this load starts.
        SettingsActivity.getGoogleAdView1(owner.activity).setAdListener(new SettingsInterstitialAdLoader(this));
        SettingsActivity.getGoogleAdView1(owner.activity).loadAd(adrequest);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
