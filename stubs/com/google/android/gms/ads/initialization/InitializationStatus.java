/*
 * Stand-in for the AdMob SDK's initialization status, handed to the initialization listener.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
