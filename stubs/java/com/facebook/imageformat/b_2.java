package com.facebook.imageformat;

/** Stand-in under its R8 name: Fresco's DefaultImageFormats (a = JPEG, c = GIF, j = HEIF). */
public final class b_2 {
    public static final Object a = "JPEG";
    public static final Object c = "GIF";
    public static final Object j = "HEIF";

    private b_2() {
    }
}
