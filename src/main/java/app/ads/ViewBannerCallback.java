package app.ads;

import c.e.b.a.a.b_2;

/**
 * Last step of the dialog banner chain, toggling googleAdView1.
 */
public class ViewBannerCallback extends b_2 {
    public final DialogBannerCallback owner;

    public ViewBannerCallback(DialogBannerCallback dialogbannercallback) {
    	super();
        owner = dialogbannercallback;

    }

    @Override
    public void a(int i) {
        // GONE, so the space is released.
        owner.owner.owner.activity.googleAdView1.setVisibility(8);

    }

    @Override
    public void d() {
        owner.owner.owner.activity.googleAdView1.setVisibility(0);

    }
}
