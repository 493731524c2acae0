package pipeline;

/** Stand-in: Fresco's ResizeAndRotateProducer consumer state. */
public abstract class ResizeContext {
    public transcoder.ImageTranscoderFactory transcoderFactory;
    public boolean resizingEnabled;
    public ResultConsumer consumer;
    public ProducerContext producerContext;
    public Producer producer;

    public abstract com.facebook.internal.c_2 buildExtraMap(image.CloseableResult input, imaging.TranscodeResult result, String transcoderId);

    /** The producer's buffer factory. */
    public static class Producer {
        /**
         * Fixed default factory; Fresco's ResizeAndRotateProducer receives its
         * PooledByteBufferFactory through its constructor.
         */
        public BufferFactory bufferFactory = pool.PooledOutput::new;
    }

    /** Fresco's PooledByteBufferFactory. */
    public interface BufferFactory {
        pool.PooledOutput newOutputStream();
    }
}
