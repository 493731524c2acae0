package androidx.activity;

/**
 * Adapter: R8 name of androidx.activity.ComponentActivity, for its back-press fallback (the
 * runnable that OnBackPressedDispatcher runs when no callback is enabled):
 * access$001(activity) = Activity.onBackPressed (the super call that ComponentActivity makes).
 */
public class l_2 extends ComponentActivity {
    /** The platform back press, as ComponentActivity's fallback runs it. */
    public static void access$001(l_2 activity) {
        activity.platformBackPressed();
    }

    final void platformBackPressed() {
        if (!getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            finish();
        }
    }
}
