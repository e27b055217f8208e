package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the rate library's No button: never asks again.
 */
public class NeverListener implements DialogInterface.OnClickListener {
    public final Context context;

    public NeverListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
