package hotchemi.android.rate;

import android.content.Context;

/**
 * Stand-in for the rate library's manager: its context, dialog options, the days since install,
 * the launch count and the days since the remind time that the dialog waits for, and the one
 * instance (singleton).
 */
public class AppRate {
    public static AppRate singleton;
    public final Context context;
    public final DialogOptions options = new DialogOptions();
    public int installDate;
    public int launchTimes;
    public int remindInterval;

    public AppRate(Context context) {
        this.context = context.getApplicationContext();
    }
}
