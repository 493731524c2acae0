package app.inject.util;

/** Readable alias of m4.b_2 (dagger.internal.InstanceFactory). */
public class InstanceProvider extends m4.b_2 {
    public InstanceProvider(Object instance) {
        super(instance);
    }
}
