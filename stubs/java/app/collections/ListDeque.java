package app.collections;

import java.util.List;

/**
 * Adapter: kotlin.collections.ArrayDeque under the app's readable name, over a list (the members
 * the app reads: isEmpty, last).
 */
public class ListDeque {
    private final List<?> list;

    public ListDeque(List<?> list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    /** The last element; throws NoSuchElementException when empty, as the Kotlin one does. */
    public Object last() {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return list.get(list.size() - 1);
    }
}
