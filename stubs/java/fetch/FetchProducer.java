package fetch;

import common.PooledOutputStream;

/** Stand-in: Fresco's NetworkFetchProducer (its output factory, array pool and settings; intermediate/final results). */
public abstract class FetchProducer {
    public OutputFactory outputFactory = PooledOutputStream::new;
    public Object arrayPool;
    public Object settings;

    public abstract void onIntermediateResult(PooledOutputStream output, FetchState state);

    public abstract void onFinalResult(PooledOutputStream output, FetchState state);

    /** Fresco's PooledByteBufferFactory. */
    public interface OutputFactory {
        PooledOutputStream newOutputStream();
    }
}
