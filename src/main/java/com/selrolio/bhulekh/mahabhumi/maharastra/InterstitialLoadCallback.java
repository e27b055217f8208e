package com.selrolio.bhulekh.mahabhumi.maharastra;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Keeps a loaded interstitial in the activity's interstitialAd. When the ad is closed, it opens
 * the screen of the control whose id MainActivity.saveId stored under "mID".
 */
public final class InterstitialLoadCallback extends i2.b_2 {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(i2.a_2 ad) {
        activity.interstitialAd = ad;
        ad.c(new y1.k_2() {
            @Override
            public final void a() {
                activity.interstitialAd = null;
                int id = activity.getSharedPreferences("SAVING", Context.MODE_PRIVATE).getInt("mID", 0);
                Class<?> screen = screenOf(id);
                if (screen != null) {
                    activity.startActivity(new Intent(activity, screen));
                }
            }
        });
    }

    @Override
    public final void a(String message) {
        Log.d("AdMob", message);
        activity.interstitialAd = null;
    }

    /**
     * The screen that the home control with this id opens, as its app.nav listener opens it.
     */
    private static Class<?> screenOf(int id) {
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
