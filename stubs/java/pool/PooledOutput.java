package pool;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** Stand-in: Fresco's PooledByteBufferOutputStream (toByteBuffer = the bytes written). */
public class PooledOutput extends ByteArrayOutputStream {
    public ByteBuffer toByteBuffer() {
        return ByteBuffer.wrap(toByteArray());
    }

    /**
     * Does nothing, so the stream stays usable after close, unlike Fresco's pooled stream, which
     * frees its buffer and rejects later use.
     */
    @Override
    public void close() {
    }
}
