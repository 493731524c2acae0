/*
 * Holds a value fed from one of two sources: an R.DelegatingCallback, which starts value as an
 * empty ConcurrentHashMap, or a J4.k_2 sink, which starts it null and also receives every
 * setValue.
 */
package app.cynelix;

import java.util.concurrent.ConcurrentHashMap;

public final class ObservableHolder {
    public static final Object NO_VALUE = new Object();
    public Object value;
    public final Object source;

    public ObservableHolder(R.DelegatingCallback updateRegistry) {
        this.source = updateRegistry;
        this.value = new ConcurrentHashMap<>();
    }

    public ObservableHolder(J4.k_2 streamSink) {
        this.source = streamSink;
    }

    public void setValue(Object newValue) {
        value = newValue;
        ((J4.k_2) source).g(newValue);
    }
}
