package app.ads;

import com.hd.fast.video.downloader.fbvideodownloader.SplashActivity;

/**
 * Consent listener whose callback ignores its argument.
 */
public class SplashConsentListener implements c.e.b.a.a.e.c_2 {
    public SplashConsentListener(SplashActivity splashactivity) {

    }

    public void a(c.e.b.a.a.e.b_2 b) {

    }
}
