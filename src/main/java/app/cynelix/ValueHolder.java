package app.cynelix;

/**
 * Pairs a fixed value with a mutable flag, which starts false.
 */
public final class ValueHolder {
    public final Object value;
    public boolean flag;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
