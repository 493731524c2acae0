package transcoder;

/** Stand-in: Fresco's ImageTranscoderFactory. */
public interface ImageTranscoderFactory {
    ImageTranscoder createImageTranscoder(Object imageFormat, boolean resizingEnabled);
}
