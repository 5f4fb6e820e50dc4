/*
 * Tests the home screen, which start runs through setup before letting due main-thread tasks run.
 * clickDrawerItem taps a real drawer row and returns the intent it started. pressBackThen answers
 * the back-press dialog with one chosen button. With these, the tests map each drawer position to
 * its screen or intent and check the rate fallback, the exit path with its interstitial, and the
 * ad chains. The teardown switches off both ad libraries' static test switches.
 */
package com.hd.fast.video.downloader.fbvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.instagram.InstagramFragment;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The store's web page for this package, used by both share and rate.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.hd.fast.video.downloader.fbvideodownloader";

    @After
    public void noFill() {
        AdSettings.setTestMode(false);
        MobileAds.setTestFill(false);
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle runs only tasks that are already due; delayed tasks wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent clickDrawerItem(MainActivity activity, int position) {
        // Unlike DrawerEntry, this taps the row view itself, so the drawer's own click handling
        // runs too.
        activity.drawer.getRecyclerView().findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void pressBackThen(MainActivity activity, int button) {
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsInstagramFragmentAndOpensBrowser() {
        MainActivity activity = start();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof InstagramFragment);
        activity.findViewById(R.id.browseButton).performClick();
        assertEquals(ViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adChainsEndInSecondBannerAndBackupInterstitial() {
        MobileAds.setTestFill(true);
        MainActivity activity = start();
        // With fill on, the first banner takes the container slot at once.
        assertSame(activity.facebookBannerAd, activity.adContainer.getChildAt(0));
        assertFalse(activity.interstitialAdBackup.isLoaded());
        // The backup interstitial is loaded only after seven simulated seconds, not at start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(activity.interstitialAdBackup.isLoaded());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity activity = start();
        assertEquals(GalleryActivity.class.getName(), clickDrawerItem(activity, 0).getComponent().getClassName());
        assertEquals(IntroActivity.class.getName(), clickDrawerItem(activity, 1).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), clickDrawerItem(activity, 2).getComponent().getClassName());

        Intent share = clickDrawerItem(activity, 3);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with two spaces after the store link.
        assertEquals("Check out HD Video Downloader at: " + STORE + "  ", share.getStringExtra(Intent.EXTRA_TEXT));

        // Position 4 rates the app by opening the store's web page.
        assertEquals(Uri.parse(STORE), clickDrawerItem(activity, 4).getData());

        // Position 5 opens a chooser, and the mail intent sits in its EXTRA_INTENT.
        Intent email = clickDrawerItem(activity, 5).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertEquals("developer@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The subject is the app name followed directly by the version, with no space between
        // them.
        assertEquals("HD Video Downloader1.0", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("Device :" + activity.getDeviceName()));
    }

    @Test
    public void rateFallsBackToMarketWhenNoAppTakesTheWebLink() {
        MainActivity activity = start();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "Store";
        // Only the market URI gets a resolving activity. With checking on, the web link has none,
        // so rating must fall back to the market link.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, store);
        shadowOf(activity.getApplication()).checkActivities(true);

        assertEquals(market.getData(), clickDrawerItem(activity, 4).getData());
        // The back dialog's negative button also rates, and it takes the same fallback.
        pressBackThen(activity, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(market.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void exitShowsTheLoadedInterstitialAndFinishes() {
        AdSettings.setTestMode(true);
        MainActivity activity = start();
        // The ad library's test mode makes the interstitial load at start.
        assertTrue(activity.interstitialAd.isAdLoaded());
        clickDrawerItem(activity, 6);
        assertTrue(activity.isFinishing());
        // Being no longer loaded shows that the exit displayed the ad before finishing.
        assertFalse(activity.interstitialAd.isAdLoaded());

        // A second activity checks the same outcome through the back dialog's positive button.
        MainActivity second = start();
        pressBackThen(second, DialogInterface.BUTTON_POSITIVE);
        assertTrue(second.isFinishing());
        assertFalse(second.interstitialAd.isAdLoaded());
    }

    @Test
    public void backDialogRatesOrDoesNothing() {
        MainActivity activity = start();
        pressBackThen(activity, DialogInterface.BUTTON_NEGATIVE);
        // Without activity checking, the web link starts as it is.
        assertEquals(Uri.parse(STORE), shadowOf(activity).getNextStartedActivity().getData());

        pressBackThen(activity, DialogInterface.BUTTON_NEUTRAL);
        // The neutral button starts nothing and leaves the screen open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
