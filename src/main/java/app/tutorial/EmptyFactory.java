/*
 * A stateless singleton provider whose get always returns Boolean.FALSE; the private constructor
 * leaves INSTANCE as the only one.
 */
package app.tutorial;

/**
 * Provider of a constant Boolean (false) that needs no input; AppComponent keeps it as
 * boolProvider, which nothing reads.
 */
public final class EmptyFactory implements K4.a_2 {
    public static final EmptyFactory INSTANCE = new EmptyFactory();

    private EmptyFactory() {
    }

    @Override
    public final Object get() {
        return Boolean.FALSE;
    }
}
