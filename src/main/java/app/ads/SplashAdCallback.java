package app.ads;

import com.hd.fast.video.downloader.fbvideodownloader.SplashActivity;

import c.e.b.a.a.b_2;

/**
 * Splash callback; a(int) and d() both continue to the main screen.
 */
public class SplashAdCallback extends b_2 {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity splashactivity) {
    	super();
        activity = splashactivity;

    }

    @Override
    public void a() {

    }

    @Override
    public void a(int i) {
        // Either outcome of this request leaves the splash screen.
        activity.goToMainActivity();
    }

    @Override
    public void d() {
        activity.goToMainActivity();
    }
}
