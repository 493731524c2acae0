package fontprovider;

import android.graphics.Typeface;

/** Stand-in: androidx.core's font request result (status 0 = OK, typeface).
 * (Package fontprovider, not the decompiler's fonts: a fonts/ folder on the class path hides
 * Robolectric's system fonts from its native graphics.) */
public class FontResult {
    public final int status;
    public final Typeface typeface;

    public FontResult(int status, Typeface typeface) {
        this.status = status;
        this.typeface = typeface;
    }
}
