package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Adapter: ActivityCompat.requestPermissions under one of the app's readable names (request code 0). */
public final class PermissionRequests {
    private PermissionRequests() {
    }

    public static void request(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 0);
    }
}
