package P;

import android.view.View;

/** Stand-in under its R8 name: androidx.core's OnApplyWindowInsetsListener (f = onApplyWindowInsets). */
public interface u_2 {
    O.C0_2 f(View view, O.C0_2 insets);
}
