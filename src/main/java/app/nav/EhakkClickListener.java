/*
 * Handles a tap on MainActivity's fourth button. It updates the launch counter, then either shows
 * the loaded interstitial ad or opens the Ehakk screen.
 */
package app.nav;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.selrolio.bhulekh.mahabhumi.maharastra.Ehakk;
import com.selrolio.bhulekh.mahabhumi.maharastra.MainActivity;

public final class EhakkClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public EhakkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Log.d("AdMob", "button4 Clicked");
        // Increase the launch count
        MainActivity.incrementLaunchCount(activity);
        // Check if we can show the interstitial ad (every third launch)
        if (activity.interstitialAd != null && activity.launchCount % 3 == 0) {
            // When an ad exists and launchCount is 0, 3 or 6, this branch resets the count; at 4
            // or 5 Ehakk opens directly.
            activity.launchCount = 0;
            // The fourth button's id is stored first, since this branch starts no activity on its
            // own.
            MainActivity.saveId(activity, activity.fourthButton.getId());
            activity.interstitialAd.show(activity);
        } else {
            // Otherwise open the screen directly
            Log.d("AdMob", "The interstitial ad wasn't ready yet.");
            Intent intent = new Intent(activity, Ehakk.class);
            activity.startActivity(intent);
        }
    }
}
