/*
 * Handles a tap on MainActivity's fourteenth button. It updates the launch counter, then either
 * shows the loaded interstitial ad or opens the Terms screen.
 */
package app.nav;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.selrolio.bhulekh.mahabhumi.maharastra.MainActivity;
import com.selrolio.bhulekh.mahabhumi.maharastra.Terms;

public final class TermsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TermsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Log.d("AdMob", "button14 Clicked");
        // Increase the launch count
        MainActivity.incrementLaunchCount(activity);
        // Check if we can show the interstitial ad (every third launch)
        if (activity.interstitialAd != null && activity.launchCount % 3 == 0) {
            // Counts of 0, 3 or 6 with a loaded ad take this branch and reset to 0; a count of 4
            // or 5 opens Terms directly.
            activity.launchCount = 0;
            // Stores the fourteenth button's id before the ad is shown, since this branch starts
            // no activity itself.
            MainActivity.saveId(activity, activity.fourteenthButton.getId());
            activity.interstitialAd.show(activity);
        } else {
            // Otherwise open the screen directly
            Log.d("AdMob", "The interstitial ad wasn't ready yet.");
            Intent intent = new Intent(activity, Terms.class);
            activity.startActivity(intent);
        }
    }
}
