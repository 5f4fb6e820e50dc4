/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which is served only as a
 * shell that loads its code at run time. The base type of every ad.
 */
package com.facebook.ads;

public interface Ad {
    void loadAd();

    boolean isAdLoaded();

    void destroy();
}
