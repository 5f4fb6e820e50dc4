/*
 * Checks that the splash screen hands over to MainActivity and finishes, and which ad path it took
 * on the way. startSplash builds the splash screen, runs due main-thread tasks and asserts the
 * handover. Without the ad library's test mode nothing loads, so it retries and then creates the
 * AdMob interstitial. With test mode on, the interstitial loads and neither fallback is used.
 */
package com.hd.fast.video.downloader.fbvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.ads.AdSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void noFill() {
        // Test mode is static, so it is switched off for later tests.
        AdSettings.setTestMode(false);
    }

    private static SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void withNoAdsTriesFacebookTwiceThenAdMobAndEndsInMainActivity() {
        SplashActivity splash = startSplash();
        assertTrue(splash.facebookRetried);
        assertNotNull(splash.adMobInterstitial);
    }

    @Test
    public void aLoadedInterstitialEndsInMainActivityAtOnce() {
        AdSettings.setTestMode(true);
        SplashActivity splash = startSplash();
        assertFalse(splash.facebookRetried);
        assertNull(splash.adMobInterstitial);
    }
}
