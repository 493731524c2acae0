package B4;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Adapter: R8 name of the subscribe side of RxJava's ObservableReplay. J_2 builds the real replay
 * itself, so this only carries the constructor arguments.
 */
@SuppressWarnings("rawtypes")
public final class G_2 {
    public final AtomicReference current;
    public final Object bufferFactory;

    public G_2(AtomicReference current, Object bufferFactory) {
        this.current = current;
        this.bufferFactory = bufferFactory;
    }
}
