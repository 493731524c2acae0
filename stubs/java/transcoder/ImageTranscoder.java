package transcoder;

/** Stand-in: Fresco's ImageTranscoder. */
public interface ImageTranscoder {
    imaging.TranscodeResult transcode(image.CloseableResult input, pool.PooledOutput output, Object rotationOptions) throws java.io.IOException;

    String getIdentifier();
}
