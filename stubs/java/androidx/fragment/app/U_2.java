package androidx.fragment.app;

import android.view.View;

import java.util.List;

/**
 * Adapter: R8 name of androidx.fragment.app.FragmentTransition; a(visibility, views) =
 * setViewVisibility(views, visibility).
 */
public final class U_2 {
    private U_2() {
    }

    /** setViewVisibility. */
    public static void a(int visibility, List<? extends View> views) {
        FragmentTransition.setViewVisibility(views, visibility);
    }
}
