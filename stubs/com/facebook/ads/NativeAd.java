/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads): a native ad whose texts the
 * app lays out itself. A filled one carries plain placeholder texts.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class NativeAd implements Ad {
    private NativeAdListener listener;
    private boolean loaded;
    private List<View> clickableViews = Collections.emptyList();

    /**
     * Ignores placementId, which the real SDK loads ads for.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(this, listener, () -> loaded = true);
    }

    public String getAdvertiserName() {
        return loaded ? "Advertiser" : null;
    }

    public String getAdBodyText() {
        return loaded ? "Sponsored content" : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Learn more" : null;
    }

    /** Clicks on the given views count as clicks on the ad. */
    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
        unregisterView();
        this.clickableViews = clickableViews;
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
        }
    }

    public void unregisterView() {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(null);
        }
        clickableViews = Collections.emptyList();
    }
}
