package l;

import dagger.internal.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adapter: R8 name of dagger.internal.MapProviderFactory.Builder: n = put, i = build. R8 merged
 * MapProviderFactory into InstanceFactory, so build gives an m4.b_2 over the map. (The real builder
 * would re-wrap each provider, which the app's view-model factories do not expect.)
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 {
    private final Map map;

    public f_2(int size) {
        this.map = new LinkedHashMap(size * 4 / 3 + 1);
    }

    public final f_2 n(Object key, javax.inject.Provider provider) {
        map.put(Preconditions.checkNotNull(key, "key"), Preconditions.checkNotNull(provider, "provider"));
        return this;
    }

    public final m4.b_2 i() {
        return new m4.b_2(map);
    }
}
