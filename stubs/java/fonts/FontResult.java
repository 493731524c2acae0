package fonts;

import android.graphics.Typeface;

/** Stand-in: androidx.core's font request result (status 0 = OK, typeface). */
public class FontResult {
    public final int status;
    public final Typeface typeface;

    public FontResult(int status, Typeface typeface) {
        this.status = status;
        this.typeface = typeface;
    }
}
