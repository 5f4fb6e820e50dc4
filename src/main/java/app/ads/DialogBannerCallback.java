/*
 * AdMob listener chained after BannerRetryListener. On failure it loads the first AdMob banner
 * view with ViewBannerCallback. On success it makes facebookBannerAd2 visible.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import com.google.android.gms.ads.AdRequest;

public class DialogBannerCallback extends AdListener {
    public final BannerRetryListener owner;

    public DialogBannerCallback(BannerRetryListener dialogbannerretrylistener) {
    	super();
        owner = dialogbannerretrylistener;

    }

    @Override
    public void onAdFailedToLoad(int i) {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adrequest = builder.build();
        // Reaches the gallery activity through the owner of BannerRetryListener.
        owner.owner.activity.googleAdView1.setAdListener(new ViewBannerCallback(this));
        owner.owner.activity.googleAdView1.loadAd(adrequest);

    }

    @Override
    public void onAdLoaded() {
        owner.owner.activity.facebookBannerAd2.setVisibility(View.VISIBLE);

    }
}
