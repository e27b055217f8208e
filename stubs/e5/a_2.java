package e5;

import android.content.Context;

import com.google.android.gms.internal.ads.i_2;

/**
 * Stand-in for the rate library's manager: its context (a), dialog options (b), the days since
 * install (c), the launch count (d) and the days since the remind time (e) that the dialog waits
 * for, and the one instance (f).
 */
public class a_2 {
    public static a_2 f;
    public final Context a;
    public final i_2 b = new i_2();
    public int c;
    public int d;
    public int e;

    public a_2(Context context) {
        this.a = context.getApplicationContext();
    }
}
