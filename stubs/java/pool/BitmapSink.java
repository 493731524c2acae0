package pool;

import android.graphics.Bitmap;

/** Stand-in: a Fresco bitmap consumer. */
public interface BitmapSink {
    void accept(Bitmap bitmap);
}
