package A0;

import android.view.View;

/** Stand-in under its R8 name: material's ViewGroupOverlay impl (c = add, n = remove a view). */
public interface H_2 {
    void c(View view);

    void n(View view);
}
