/*
 * Handles a tap on MainActivity's eleventh button. It updates the launch counter, then either
 * shows the loaded interstitial ad or opens the HindiVideo screen.
 */
package app.nav;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.selrolio.bhulekh.mahabhumi.maharastra.HindiVideo;
import com.selrolio.bhulekh.mahabhumi.maharastra.MainActivity;

public final class HindiVideoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HindiVideoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Log.d("AdMob", "button11 Clicked");
        // Increase the launch count
        MainActivity.incrementLaunchCount(activity);
        // Check if we can show the interstitial ad (every third launch)
        if (activity.interstitialAd != null && activity.launchCount % 3 == 0) {
            // This branch requires a loaded ad and a count divisible by 3, such as 3 or 6; a count
            // of 4 goes straight to HindiVideo.
            activity.launchCount = 0;
            // The eleventh button's id is stored before the ad is shown, because this branch opens
            // no screen itself.
            MainActivity.saveId(activity, activity.eleventhButton.getId());
            activity.interstitialAd.show(activity);
        } else {
            // Otherwise open the screen directly
            Log.d("AdMob", "The interstitial ad wasn't ready yet.");
            Intent intent = new Intent(activity, HindiVideo.class);
            activity.startActivity(intent);
        }
    }
}
