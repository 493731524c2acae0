/*
 * Receives PackBrowserNavigator's outcome: onResult gets its name and flag, onError gets the
 * failure.
 */
package app.packs;

public interface ResultCallback {
    void onError(Throwable th);

    void onResult(String str, boolean z);
}
