package compat;

/** Adapter: androidx.core WindowInsetsCompat under the names CoordinatorLayout's insets listener uses. */
public class WindowInsetsCompat {
    public final androidx.core.view.WindowInsetsCompat real;
    public final InsetsCompat impl;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat real) {
        this.real = real;
        this.impl = new InsetsCompat(real);
    }

    public int getSystemWindowInsetTop() {
        return real.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsCompat && ((WindowInsetsCompat) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
