package app.inject;

import java.util.Map;

/** Readable alias of k4.d_2 (dagger.android.DispatchingAndroidInjector). */
@SuppressWarnings("rawtypes")
public final class MapFactory extends k4.d_2 {
    public MapFactory(Map classKeyedFactories, Map stringKeyedFactories) {
        super(classKeyedFactories, stringKeyedFactories);
    }
}
