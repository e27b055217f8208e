package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the rate library's Later button: stores now as the remind time.
 */
public class LaterListener implements DialogInterface.OnClickListener {
    public final Context context;

    public LaterListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_remind_interval", System.currentTimeMillis()).apply();
    }
}
