package app.inject;

/** Readable alias of dagger.android.AndroidInjector.Factory (k4.a_2). */
public interface Factory extends k4.a_2 {
    MembersInjector create(Object instance);

    @Override
    default k4.b_2 a(Object instance) {
        return create(instance);
    }
}
