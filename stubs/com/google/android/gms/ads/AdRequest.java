/*
 * Stand-in for the AdMob SDK's ad request (com.google.android.gms.ads): what a banner or
 * interstitial load asks for. Test devices change nothing here, since there is no ad server.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
