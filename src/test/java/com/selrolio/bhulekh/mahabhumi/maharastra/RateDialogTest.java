/*
 * Drives the rate prompt that MainActivity raises on launch, reading and editing the rate
 * library's "android_rate_pref_file" preferences between launches. The first launch stores the
 * install date and a launch count of 1. With the install date moved two days back, the third
 * launch shows the dialog. Each test then presses one button and checks later launches: Rate and
 * No stop the prompt, and Later holds it off until the stored remind time is moved back.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    /**
     * One day in milliseconds, 86,400,000.
     */
    static final long DAY = 24 * 60 * 60 * 1000L;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        // Clearing the static singleton keeps an AppRate from an earlier test from carrying into
        // this one.
        AppRate.singleton = null;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    /** Starts MainActivity and gives back the rate dialog that it shows, or null. */
    static AlertDialog launch() {
        // Clearing the recorded dialogs first means a null result can only mean this launch showed
        // none.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Dialog buttons hand their click to the listener through a main-thread handler, so the
        // listener's preference writes happen only once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Three launches, the first of them two days ago: the third shows the dialog. */
    AlertDialog thirdLaunchAfterTwoDays() {
        assertNull(launch());
        // Rewinds the install date stored by the first launch, so the next launches count as two
        // days after install.
        prefs.edit().putLong("android_rate_install_date", System.currentTimeMillis() - 2 * DAY).apply();
        assertNull(launch());
        return launch();
    }

    @Test
    public void firstLaunchStoresInstallDateAndCountWithoutDialog() {
        assertNull(launch());
        assertNotEquals(0L, prefs.getLong("android_rate_install_date", 0L));
        assertEquals(1, prefs.getInt("android_rate_launch_times", 0));
    }

    @Test
    public void thirdLaunchADayAfterInstallShowsTheDialog() {
        AlertDialog dialog = thirdLaunchAfterTwoDays();
        assertTrue(dialog.isShowing());
        assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("rate it"));
        assertEquals("Rate It Now", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Remind Me Later", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals("No, Thanks", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void rateOpensTheStorePageAndNeverAsksAgain() {
        AlertDialog dialog = thirdLaunchAfterTwoDays();
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        // The Rate listener starts the store intent on the application context, so it is recorded
        // on the application's shadow, not the activity's.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.selrolio.bhulekh.mahabhumi.maharastra", store.getDataString());
        assertNull(launch());
    }

    @Test
    public void laterWaitsTwoDaysFromNow() {
        click(thirdLaunchAfterTwoDays(), AlertDialog.BUTTON_NEUTRAL);
        long remind = prefs.getLong("android_rate_remind_interval", 0L);
        // The Later listener stores the current time under the remind_interval key, not a length
        // of time, so the stored value is within a day of now.
        assertTrue(System.currentTimeMillis() - remind < DAY);
        assertNull(launch());
        // Moving that stored time two days back makes the next launch show the dialog again.
        prefs.edit().putLong("android_rate_remind_interval", remind - 2 * DAY).apply();
        assertTrue(launch().isShowing());
    }

    @Test
    public void noNeverAsksAgain() {
        click(thirdLaunchAfterTwoDays(), AlertDialog.BUTTON_NEGATIVE);
        // The default is true, so reading false can only come from the No listener's write.
        assertFalse(prefs.getBoolean("android_rate_is_agree_show_dialog", true));
        assertNull(launch());
    }
}
