/*
 * Handles a tap on MainActivity's image button. It updates the launch counter, then either shows
 * the loaded interstitial ad or opens the Stampduty screen.
 */
package app.nav;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.selrolio.bhulekh.mahabhumi.maharastra.MainActivity;
import com.selrolio.bhulekh.mahabhumi.maharastra.Stampduty;

public final class StampdutyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StampdutyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Log.d("AdMob", "imageview Clicked");
        // Increase the launch count
        MainActivity.incrementLaunchCount(activity);
        // Check if we can show the interstitial ad (every third launch)
        if (activity.interstitialAd != null && activity.launchCount % 3 == 0) {
            // With launchCount at 0, 3 or 6 and an ad present, the counter resets here; a count of
            // 4 or 5 goes straight to Stampduty.
            activity.launchCount = 0;
            // The image button's id is stored before the ad is shown, because no activity is
            // started in this branch.
            MainActivity.saveId(activity, activity.imageButton.getId());
            activity.interstitialAd.show(activity);
        } else {
            // Otherwise open the screen directly
            Log.d("AdMob", "The interstitial ad wasn't ready yet.");
            Intent intent = new Intent(activity, Stampduty.class);
            activity.startActivity(intent);
        }
    }
}
