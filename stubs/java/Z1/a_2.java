package Z1;

/** Stand-in under its R8 name: Fresco's CloseableStaticBitmap (bitmap reference, quality, rotation, exif). */
public class a_2 {
    public final Object bitmapReference;
    public final c_2 qualityInfo;
    public final int rotationAngle;
    public final int exifOrientation;

    public a_2(Object bitmapReference, c_2 qualityInfo, int rotationAngle, int exifOrientation) {
        this.bitmapReference = bitmapReference;
        this.qualityInfo = qualityInfo;
        this.rotationAngle = rotationAngle;
        this.exifOrientation = exifOrientation;
    }
}
