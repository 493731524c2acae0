package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Adapter: androidx.core.content.ContextCompat under one of the app's readable names.
 */
public final class ContextCompatHelper {
    private ContextCompatHelper() {
    }

    /** ContextCompat.startActivity. */
    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
