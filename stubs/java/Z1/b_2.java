package Z1;

/**
 * Stand-in under its R8 name: Fresco's EncodedImage (H = parse metadata, m = format,
 * n = rotation, o = exif orientation, p = width, q = height).
 */
public class b_2 {
    public Object m;
    public int n;
    public int o;
    public int p = -1;
    public int q = -1;

    /**
     * Empty here; Fresco's parseMetaData reads format, size and rotation from the bytes.
     */
    public void H() {
    }
}
