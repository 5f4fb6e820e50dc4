package app.ads;

import android.view.View;

import services.ads.AdListenerBase;

public class BannerVisibilityCallback extends AdListenerBase
{
    public final AdMobBannerCallback owner;

    /**
     * The second banner is hidden on failure and shown once it loads. No further fallback follows
     * it.
     */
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
