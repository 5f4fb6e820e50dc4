/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which is served only as a
 * shell that loads its code at run time. The ad that a callback is about.
 */
package com.facebook.ads;

public interface Ad {
}
