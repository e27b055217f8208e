/*
 * Wraps a context so that package lookups go through its PackageManager at call time; of is only a
 * shortcut for the constructor.
 */
package pm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Answers package questions from a context's PackageManager.
 */
public final class PackageManagerWrappers {
    public final Context context;

    public PackageManagerWrappers(Context context) {
        this.context = context;
    }

    public static PackageManagerWrappers of(Context context) {
        return new PackageManagerWrappers(context);
    }

    /**
     * Takes its arguments in the reverse order of PackageManager.getApplicationInfo; an unknown
     * package throws NameNotFoundException.
     */
    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
