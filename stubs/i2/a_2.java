package i2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad. b(...) hands the callback a loaded
 * stand-in on the main thread; with no real ad to show, e(activity) reports the ad closed at once.
 */
public class a_2 {
    public y1.k_2 closeCallback;

    public static void b(Context context, String unitId, y1.e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
    }

    public void c(y1.k_2 callback) {
        closeCallback = callback;
    }

    public void e(Activity activity) {
        if (closeCallback != null) {
            closeCallback.a();
        }
    }
}
