package e;

import android.app.Activity;

/**
 * Stand-in for AppCompat's activity base, which is served only as an Android archive: a plain
 * android.app.Activity.
 */
public class d_2 extends Activity {
}
