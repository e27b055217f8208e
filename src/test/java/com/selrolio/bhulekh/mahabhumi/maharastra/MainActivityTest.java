/*
 * Checks MainActivity's home screen under Robolectric. Every id in CONTROLS must be a visible
 * Button or ImageButton, clicking CONTROLS[i] must start SCREENS[i], and the share menu item must
 * send the store link. startedScreen is also used by InterstitialTest, and the share check comes
 * from WebScreenTest.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Parallel to SCREENS: CONTROLS[i] must open SCREENS[i], so both arrays need the same length
     * and order. For example, index 10, R.id.imageView, opens Stampduty.
     */
    static final int[] CONTROLS = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
            R.id.button6, R.id.button8, R.id.button9, R.id.button10, R.id.button11, R.id.imageView,
            R.id.button12, R.id.button13, R.id.button14};
    static final Class<?>[] SCREENS = {Digital.class, Erecords.class, Map.class, Ehakk.class, Notice.class,
            Amaravathi.class, recordupdate.class, Privacy.class, MarathiVideo.class, HindiVideo.class,
            Stampduty.class, Disclaimer.class, Apps.class, Terms.class};

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one started
     * activity. Null means nothing was started since the previous call.
     */
    static String startedScreen(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void startShowsTheHomeControlsAndLoadsAnInterstitial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : CONTROLS) {
            View control = activity.findViewById(id);
            assertTrue(control instanceof Button || control instanceof ImageButton);
            assertEquals(View.VISIBLE, control.getVisibility());
        }
        assertEquals("Stamp Duty", activity.imageButton.getContentDescription());
        // setup() already leaves a loaded interstitial in place, which is what lets a third click
        // go through the ad.
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void eachHomeControlOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The third click shows the interstitial first; its screen opens when the ad closes.
        for (int i = 0; i < CONTROLS.length; i++) {
            activity.findViewById(CONTROLS[i]).performClick();
            assertEquals(SCREENS[i].getName(), startedScreen(activity));
        }
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // clickMenuItem runs the activity's options-item handling as a tap on R.id.menu_share
        // would.
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        WebScreenTest.assertSharesStoreLink(shadowOf(activity).getNextStartedActivity());
    }
}
