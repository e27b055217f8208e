package h2;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK's utilities: i is a handler on the main thread.
 */
public final class m1_2 {
    public static final Handler i = new Handler(Looper.getMainLooper());
}
