/*
 * Passed to AdMob initialization. The constructor drops the activity it receives and the
 * completion callback is empty, so finishing initialization starts nothing further here.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.hd.fast.video.downloader.fbvideodownloader.SplashActivity;

/**
 * AdMob initialization listener whose callback ignores its argument.
 */
public class SplashConsentListener implements OnInitializationCompleteListener {
    public SplashConsentListener(SplashActivity splashactivity) {

    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
