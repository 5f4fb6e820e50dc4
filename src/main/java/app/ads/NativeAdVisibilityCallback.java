package app.ads;

import c.e.b.a.a.b_2;

/**
 * Toggles swipeRefreshLayout, reached through three owner links.
 */
public class NativeAdVisibilityCallback extends b_2 {
    public final BannerAdLoader owner;

    public NativeAdVisibilityCallback(BannerAdLoader banneradloader) {
    	super();
        owner = banneradloader;

    }

    @Override
    public void a(int i) {
        // GONE hides the whole refresh layout.
        owner.owner.owner.activity.swipeRefreshLayout.setVisibility(8);

    }

    @Override
    public void d() {
        owner.owner.owner.activity.swipeRefreshLayout.setVisibility(0);

    }
}
