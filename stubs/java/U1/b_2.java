package U1;

import android.graphics.Bitmap;

/** Stand-in under its R8 name: Fresco's ImageDecodeOptions (a = bitmap config). */
public class b_2 {
    public Bitmap.Config a = Bitmap.Config.ARGB_8888;
}
