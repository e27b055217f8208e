/*
 * Exercises MainActivity's click counting around the interstitial ad. The first and second clicks
 * of a run open their screens directly. The third click stores the clicked control's id under
 * "mID" in the "SAVING" preferences, resets launchCount and uses up interstitialAd. It then opens
 * the screen once the ad's dismissal callback fires, which InterstitialAd.show in the test build
 * does straight away. A later load refills interstitialAd, and after a failed load no click goes
 * through the ad path.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

import static com.selrolio.bhulekh.mahabhumi.maharastra.MainActivityTest.startedScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    /**
     * Gives 0 until MainActivity has stored an id, that is, until a third click has gone through
     * the ad.
     */
    static int savedId(MainActivity activity) {
        return activity.getSharedPreferences("SAVING", Context.MODE_PRIVATE).getInt("mID", 0);
    }

    @Test
    public void everyThirdClickShowsTheAdThenOpensTheSavedScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.firstButton.performClick();
        assertEquals(Digital.class.getName(), startedScreen(activity));
        activity.secondButton.performClick();
        assertEquals(Erecords.class.getName(), startedScreen(activity));
        assertEquals(0, savedId(activity));

        activity.thirdButton.performClick();
        assertEquals(R.id.button3, savedId(activity));
        assertEquals(0, activity.launchCount);
        assertNull(activity.interstitialAd);
        assertEquals(Map.class.getName(), startedScreen(activity));

        // Before this round trip interstitialAd is null, and going through pause, stop, restart
        // and resume makes MainActivity ask for a new ad.
        controller.pause().stop().restart().resume();
        // The loaded ad arrives through a post to the main looper, so without idling here
        // interstitialAd would still be null.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.interstitialAd);
        activity.fourthButton.performClick();
        assertEquals(Ehakk.class.getName(), startedScreen(activity));
        activity.fifthButton.performClick();
        assertEquals(Notice.class.getName(), startedScreen(activity));
        // This is the sixth click, so the count reaches three again after the fourth and fifth,
        // and imageView's id replaces button3's.
        activity.imageButton.performClick();
        assertEquals(R.id.imageView, savedId(activity));
        assertEquals(Stampduty.class.getName(), startedScreen(activity));
    }

    @Test
    public void afterAFailedLoadEveryClickOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A failure is fed straight into the activity's load callback; after it, three clicks in a
        // row still open Amaravathi and nothing is saved.
        new InterstitialLoadCallback(activity).onAdFailedToLoad(new LoadAdError("no fill"));
        for (int i = 0; i < 3; i++) {
            activity.sixthButton.performClick();
            assertEquals(Amaravathi.class.getName(), startedScreen(activity));
        }
        assertEquals(0, savedId(activity));
    }
}
