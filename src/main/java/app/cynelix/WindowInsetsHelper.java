package app.cynelix;

import android.os.Build;
import android.view.View;

public abstract class WindowInsetsHelper {
    /**
     * Both listeners exist only on API 20+, where OnApplyWindowInsetsListener is available. Below
     * that they are null.
     */
    public static PaddingInsetsListener paddingListener = Build.VERSION.SDK_INT >= 20 ? new PaddingInsetsListener(0) : null;
    public static PaddingInsetsListener bottomPaddingListener = Build.VERSION.SDK_INT >= 20 ? new PaddingInsetsListener(1) : null;
    /**
     * The activity root's listener (MainActivity): pads the bottom and consumes that inset, so the
     * screens below pad only their top with paddingListener.
     */
    public static final PaddingInsetsListener consumeListener = bottomPaddingListener;

    public static void applyInsetsListener(View v) {
        if (Build.VERSION.SDK_INT >= 20) {
            // Installs only the mode 0 (top padding) listener.
            v.setOnApplyWindowInsetsListener(paddingListener);
        }
    }

    /** applyInsetsListener under the name the screens call it by. */
    public static void doWindowInsets(View v) {
        applyInsetsListener(v);
    }
}
