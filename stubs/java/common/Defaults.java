package common;

import java.util.Collections;
import java.util.Map;

/** Stand-in: the shared empty map the merged CallbackAdapter holds for its map-less kinds. */
public final class Defaults {
    public static final Map<Object, Object> EMPTY = Collections.emptyMap();

    private Defaults() {
    }
}
