/*
 * Writes the error from a failed background step to the Android log as a warning under the
 * AbTestManager tag, passing it on as a Throwable.
 */
package app.cynelix.core;

import android.util.Log;

/**
 * Logs the error of a background step that has no one to report to; kind 0 is AbTestManager's
 * store migration, which goes on without the failed step.
 */
public final class RxCallback implements t4.c_2 {
    public final int kind;

    public RxCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void d(Object error) {
        Log.w("AbTestManager", "A migration step failed", (Throwable) error);
    }
}
