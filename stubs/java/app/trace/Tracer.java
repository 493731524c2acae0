package app.trace;

import androidx.core.os.TraceCompat;

/** Adapter: readable alias of androidx.core TraceCompat (emoji2 font loading, DispatchRunnable 10). */
public final class Tracer {
    private Tracer() {
    }

    public static void beginSection(String name) {
        TraceCompat.beginSection(name);
    }

    public static void endSection() {
        TraceCompat.endSection();
    }
}
