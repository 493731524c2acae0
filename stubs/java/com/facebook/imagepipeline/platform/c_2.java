package com.facebook.imagepipeline.platform;

import java.io.Closeable;

/** Stand-in under its R8 name: Fresco's platform decoder (b = decode a JPEG to a closeable bitmap reference). */
public interface c_2 {
    Closeable b(Z1.b_2 encoded, android.graphics.Bitmap.Config config, int length);
}
