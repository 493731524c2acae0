package common;

import java.io.OutputStream;
import java.util.Arrays;

/** Stand-in: Fresco's PooledByteBufferOutputStream (count = bytes written so far). */
public class PooledOutputStream extends OutputStream {
    public byte[] buffer = new byte[16384];
    public int count;

    @Override
    public void write(int b) {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (count + len > buffer.length) buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, count + len));
        System.arraycopy(b, off, buffer, count, len);
        count += len;
    }

    /**
     * Does nothing here, and the buffer stays usable afterwards; Fresco's stream releases its
     * pooled buffer on close.
     */
    @Override
    public void close() {
    }
}
