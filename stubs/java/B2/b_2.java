package B2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the R8 name of Play services' package-manager wrapper (Wrappers.packageManager):
 * c(context) gives the wrapper, a(flags, packageName) = PackageManager.getPackageInfo. Used by
 * PacksPresenter's ad-reporting constructor.
 */
public final class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 c(Context context) {
        // A new wrapper is made on every call here, whereas Play services' Wrappers.packageManager
        // keeps one wrapper built on the application context.
        return new b_2(context);
    }

    public PackageInfo a(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
