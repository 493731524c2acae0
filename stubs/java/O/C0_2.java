package O;

import androidx.core.view.WindowInsetsCompat;

/** Adapter: R8 name of androidx.core.view.WindowInsetsCompat (wraps the served instance). */
public class C0_2 {
    public final WindowInsetsCompat insets;

    public C0_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
