package e5;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the rate library's No button: never asks again.
 */
public class d_2 implements DialogInterface.OnClickListener {
    public final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", 0).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
