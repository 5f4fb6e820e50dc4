package app.ads;

import c.e.b.a.a.b_2;

import c.e.b.a.a.d_2;

/**
 * Third step of the gallery banner chain, set on googleAdView1 once the second Facebook banner
 * fails.
 */
public class BannerLoadCallback extends b_2 {
    public final BannerRetryListener owner;

    public BannerLoadCallback(BannerRetryListener bannerretrylistener) {
        owner = bannerretrylistener;

    }

    @Override
    public void a(int i) {
        // This request adds the fixed hex string to the builder before it is built.
        d_2.a_2 builder = new d_2.a_2();
        builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        d_2 adrequest = builder.a();
        // This passes the chain to googleAdView2 and nests one more owner link for the next step.
        owner.owner.activity.googleAdView2.setAdListener(new BannerVisibilityCallback2(this));
        owner.owner.activity.googleAdView2.a(adrequest);
    }

    @Override
    public void d() {
        // Only googleAdView1 is shown here; googleAdView2 is left unchanged.
        owner.owner.activity.googleAdView1.setVisibility(0);
    }
}
