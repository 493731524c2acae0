/*
 * Adds writeBytes to SegmentInputStream and redeclares its methods without checked exceptions. The
 * defaults markDataStart and rewindToData forward to e and s, so implementers supply only the
 * short-named methods.
 */
package cos.mos.cynelix.recorder;

/**
 * The roles of DelegateAdapter that the recorder and the image pool see: kind 19 is a
 * SegmentInputStream over an asset sample (read, e() marks the start of the sample data,
 * s() rewinds to it, close), and kind 17 hands a pooled byte array back (writeBytes).
 */
public interface BytesWriter extends SegmentInputStream {
    int read(byte[] buffer);

    int read(byte[] buffer, int offset, int count);

    void e();

    void s();

    void close();

    void writeBytes(Object bytes);

    @Override
    default void markDataStart() {
        e();
    }

    @Override
    default void rewindToData() {
        s();
    }
}
