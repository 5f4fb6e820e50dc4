/*
 * Shows the second AdMob banner when it loads and hides it when it fails; the chain
 * owner.owner.owner walks back to the BannerLoadListener that holds that view.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;

public class BannerVisibilityCallback extends AdListener
{
    public final AdMobBannerCallback owner;

    @Override
    public void onAdFailedToLoad(int i)
    {
        owner.owner.owner.adMobBannerSecond.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded()
    {
        owner.owner.owner.adMobBannerSecond.setVisibility(View.VISIBLE);
    }

    public BannerVisibilityCallback(AdMobBannerCallback adMobBannerCallback)
    {
        owner = adMobBannerCallback;
    }
}
