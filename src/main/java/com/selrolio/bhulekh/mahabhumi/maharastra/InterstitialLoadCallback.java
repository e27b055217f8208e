/*
 * Ties an interstitial ad to MainActivity. A successful load stores the ad in
 * activity.interstitialAd and attaches a dismissal callback; a failed load logs the error and
 * clears that field. On dismissal the field is cleared again and the control id last saved under
 * "mID" in the private "SAVING" preferences is read back. screenOf turns that id into the screen
 * class to start, so the user lands on the screen they chose before the ad appeared. After a
 * failure or a dismissal the activity holds no ad until another load succeeds.
 */
package com.selrolio.bhulekh.mahabhumi.maharastra;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps a loaded interstitial in the activity's interstitialAd. When the ad is closed, it opens
 * the screen of the control whose id MainActivity.saveId stored under "mID".
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * The activity whose interstitialAd field this callback sets and clears, and which starts the
     * next screen.
     */
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public final void onAdDismissedFullScreenContent() {
                // Cleared before navigating, so the dismissed ad is not kept in the activity.
                activity.interstitialAd = null;
                // The fallback 0 is never a resource id, so when nothing was saved the switch
                // reaches its default case and no screen starts.
                int id = activity.getSharedPreferences("SAVING", Context.MODE_PRIVATE).getInt("mID", 0);
                Class<?> screen = screenOf(id);
                // An id that screenOf does not list leaves the user on the current screen once the
                // ad closes.
                if (screen != null) {
                    activity.startActivity(new Intent(activity, screen));
                }
            }
        });
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field after a failure means no earlier ad is left in the activity.
        Log.d("AdMob", loadAdError.getMessage());
        activity.interstitialAd = null;
    }

    /**
     * The screen that the home control with this id opens, as its app.nav listener opens it.
     */
    private static Class<?> screenOf(int id) {
        // Each case pairs one control id with one screen; for example, a saved R.id.button4 starts
        // Ehakk after the ad closes, and any id not listed returns null.
        switch (id) {
            case R.id.button: return Digital.class;
            case R.id.button2: return Erecords.class;
            case R.id.button3: return Map.class;
            case R.id.button4: return Ehakk.class;
            case R.id.button5: return Notice.class;
            case R.id.button6: return Amaravathi.class;
            case R.id.button8: return recordupdate.class;
            case R.id.button9: return Privacy.class;
            case R.id.button10: return MarathiVideo.class;
            case R.id.button11: return HindiVideo.class;
            case R.id.imageView: return Stampduty.class;
            case R.id.button12: return Disclaimer.class;
            case R.id.button13: return Apps.class;
            case R.id.button14: return Terms.class;
            default: return null;
        }
    }
}
