package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Adapter: androidx.core.view.ViewCompat under one of the app's readable names: register =
 * requestApplyInsets, getFitsSystemWindows; nextGeneratedId is the id counter that ViewCompat
 * keeps for generateViewId on old platforms.
 */
public final class IdGenerator {
    public static final AtomicInteger nextGeneratedId = new AtomicInteger(1);

    private IdGenerator() {
    }

    /** requestApplyInsets. */
    public static void register(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    /** getFitsSystemWindows. */
    public static boolean getFitsSystemWindows(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
