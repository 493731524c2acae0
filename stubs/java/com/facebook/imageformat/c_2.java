package com.facebook.imageformat;

/** Stand-in under its R8 name: Fresco's ImageFormat (b = UNKNOWN). */
public final class c_2 {
    public static final Object b = "UNKNOWN";

    private c_2() {
    }
}
