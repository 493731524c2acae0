package contentinfo;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * Adapter: androidx.core ViewCompat's receive-content entry under the name R.DelegatingCallback
 * (its InputConnectionCompat role) calls; receiveContent = ViewCompat.performReceiveContent.
 */
public final class ViewContent {
    private ViewContent() {
    }

    /** Hands the payload to the view; returns what it left unhandled, or null. */
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
