package app.ads;

import c.e.b.a.a.b_2;

import c.e.b.a.a.d_2;

/**
 * Dialog banner step that retries on googleAdView1.
 */
public class DialogBannerCallback extends b_2 {
    public final DialogBannerRetryListener owner;

    public DialogBannerCallback(DialogBannerRetryListener dialogbannerretrylistener) {
    	super();
        owner = dialogbannerretrylistener;

    }

    @Override
    public void a(int i) {
        d_2.a_2 builder = new d_2.a_2();
        // The string is added before build().
        builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        d_2 adrequest = builder.a();
        // The next listener is set before the load.
        owner.owner.activity.googleAdView1.setAdListener(new ViewBannerCallback(this));
        owner.owner.activity.googleAdView1.a(adrequest);

    }

    @Override
    public void d() {
        // This shows facebookBannerAd2, not googleAdView1.
        owner.owner.activity.facebookBannerAd2.setVisibility(0);

    }
}
