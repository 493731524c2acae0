package image;

/** Stand-in: Fresco's EncodedImage over a buffer reference (imageFormat, metadata parsing, closeSafely). */
public class CloseableResult {
    public final references.CloseableReference reference;
    public Object imageFormat;

    public CloseableResult(references.CloseableReference reference) {
        this.reference = reference;
    }

    /**
     * Empty here, unlike Fresco's EncodedImage, which parses format and dimensions.
     */
    public void ensureMetadataParsed() {
    }

    public void parseMetaData() {
    }

    public static void closeSafely(CloseableResult result) {
        if (result != null) references.CloseableReference.closeSafely(result.reference);
    }
}
