/*
 * Opens the settings screen through drawer position 2 and checks its colour choice, privacy
 * dialog, how-to-use link and ad chain. The theme test changes the static ThemeConfig fields. So
 * each test object captures their values when it is built, and the teardown writes them back and
 * switches ad test fill off.
 */
package com.hd.fast.video.downloader.fbvideodownloader;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ads.ThemeApplier;
import app.ads.ThemeConfig;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * These are captured before each test runs and restored in resetStatics.
     */
    private final int primaryColor = ThemeConfig.primaryColor;
    private final int themeResId = ThemeConfig.themeResId;
    private ActivityController<SettingsActivity> controller;
    private SettingsActivity settings;

    @Before
    public void openSettings() {
        // The controller is kept because the theme test reads the current activity from it on
        // every pass.
        controller = DrawerEntry.open(2, SettingsActivity.class);
        settings = controller.get();
    }

    @After
    public void resetStatics() {
        ThemeConfig.primaryColor = primaryColor;
        ThemeConfig.themeResId = themeResId;
        MobileAds.setTestFill(false);
    }

    @Test
    public void everyPickedColourRecreatesScreenInItsOwnStyleAndOthersGetAppTheme() {
        // One pass per entry of COLORS. Each pass opens the dialog from the theme row, taps grid
        // child i, lets the main looper run, and then reads colorPrimary through the controller
        // rather than from settings.
        for (int i = 0; i < c.h.a.k.COLORS.length; i++) {
            controller.get().findViewById(R.id.themeRow).performClick();
            c.h.a.k picker = (c.h.a.k) ShadowDialog.getLatestDialog();
            assertEquals("Select", shadowOf(picker).getTitle());
            picker.grid.getChildAt(i).performClick();
            idleMainLooper();
            // colorPrimary must equal COLORS[i] exactly. The 0 is only the fallback used when the
            // attribute is missing.
            assertEquals(c.h.a.k.COLORS[i], controller.get().getTheme().obtainStyledAttributes(new int[] {R.attr.colorPrimary}).getColor(0, 0));
        }
        // Applying a colour set by hand must leave the theme as AppTheme.
        ThemeConfig.primaryColor = 0x123456;
        new ThemeApplier().applyTheme();
        assertEquals(R.style.AppTheme, ThemeConfig.themeResId);
    }

    @Test
    public void privacyRowShowsScrollablePolicyUntilDismissed() {
        settings.findViewById(R.id.privacyRow).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("PRIVACY POLICY", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(settings.getString(R.string.privacy_message), message.getText().toString());
        // A ScrollingMovementMethod lets the policy text scroll inside the dialog's message view.
        assertTrue(message.getMovementMethod() instanceof ScrollingMovementMethod);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling before the check lets any posted dismissal run.
        idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void howToUseRowOpensIntro() {
        settings.findViewById(R.id.howToUseRow).performClick();
        assertEquals(IntroActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adChainsRunToTheirEnds() {
        // The members are read through static getters. As in the gallery, the second banner ends
        // up in the container and the last one is hidden.
        assertEquals(SettingsActivity.getFacebookBannerAd2(settings), SettingsActivity.getAdContainer(settings).getChildAt(0));
        assertEquals(View.GONE, SettingsActivity.getGoogleAdView2(settings).getVisibility());
        MobileAds.setTestFill(true);
        // Seven simulated seconds cover two three-second delays, so the interstitial can load once
        // test fill is on.
        idleMainLooper(7, SECONDS);
        assertTrue(SettingsActivity.getAdMobInterstitial(settings).isLoaded());
    }
}
