package O;

import android.view.View;

/** Stand-in under its R8 name: androidx.core's accessibility view command (a = perform on the view). */
public interface z_2 {
    boolean a(View view);
}
