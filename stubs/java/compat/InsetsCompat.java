package compat;

/** Adapter: androidx.core WindowInsetsCompat's impl (isConsumed). */
public class InsetsCompat {
    public final androidx.core.view.WindowInsetsCompat real;

    public InsetsCompat(androidx.core.view.WindowInsetsCompat real) {
        this.real = real;
    }

    public boolean isConsumed() {
        return real.isConsumed();
    }
}
