/*
 * Opens the how-to-use screen through drawer position 1 and checks its guide text, its
 * storage-permission flow and its ad chain. answerDialog ties the flow together. It checks the
 * message of the newest dialog, presses the positive button and returns the permission request
 * that the press made. A refusal can then be fed back and the second request compared with the
 * first.
 */
package com.hd.fast.video.downloader.fbvideodownloader;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    /**
     * The single permission that every request must ask for, always with request code 123.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private IntroActivity intro;

    @Before
    public void openIntro() {
        intro = DrawerEntry.open(1, IntroActivity.class).get();
    }

    @After
    public void resetAds() {
        // Test fill is static, so it is switched off for later tests.
        MobileAds.setTestFill(false);
    }

    @Test
    public void showsHowToUseAndAsksForStorageAgainWhenRefused() {
        ArrayList<View> text = new ArrayList<>();
        intro.getWindow().getDecorView().findViewsWithText(text, intro.getString(R.string.how_to_use), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, text.size());

        ShadowActivity.PermissionsRequest first = answerDialog(R.string.permission_message);
        // Feeding back a refusal for code 123 must raise a second dialog showing the refusal
        // message.
        intro.onRequestPermissionsResult(123, STORAGE, new int[] {PackageManager.PERMISSION_DENIED});
        // A distinct request object shows that the second press asked again, rather than the first
        // request being read twice.
        assertNotSame(first, answerDialog(R.string.permission_denied_message));
    }

    /** Checks the showing dialog's message, taps its button and returns the request it made. */
    private ShadowActivity.PermissionsRequest answerDialog(int message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(intro.getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets a request posted by the click run before it is read.
        idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(intro).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        return request;
    }

    @Test
    public void adChainRunsToItsEnd() {
        MobileAds.setTestFill(true);
        // Seven simulated seconds let the chain of delayed loads reach the last interstitial.
        idleMainLooper(7, SECONDS);
        assertTrue(IntroActivity.getAdMobInterstitial(intro).isLoaded());
    }
}
