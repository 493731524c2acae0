/** Stand-in under its R8 name for a Mobile Ads SDK internal: a session report with two sinks (e, p). */
package com.google.android.gms.internal.ads;

public class Wn {
    public Sink e;
    public Sink p;

    /** Where the session reports go (c: a flag, b: a state). */
    public interface Sink {
        void c(Object value);

        void b(Object value);
    }
}
