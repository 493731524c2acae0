package insets;

import androidx.core.view.WindowInsetsCompat;

/** Adapter: androidx.core WindowInsetsCompat under the names ViewPager's insets listener uses (impl, get*, replace). */
public class WindowInsetsWrapper {
    public final WindowInsetsCompat impl;

    public WindowInsetsWrapper(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public int getLeft() {
        return impl.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return impl.getSystemWindowInsetTop();
    }

    public int getRight() {
        return impl.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return impl.getSystemWindowInsetBottom();
    }

    public WindowInsetsWrapper replace(int left, int top, int right, int bottom) {
        return new WindowInsetsWrapper(impl.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
