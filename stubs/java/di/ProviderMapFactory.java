package di;

import java.util.Map;

/**
 * Readable alias of dagger.internal.MapProviderFactory, which R8 merged into InstanceFactory
 * (m4.b_2): get gives the map of providers.
 */
@SuppressWarnings("rawtypes")
public final class ProviderMapFactory extends app.inject.util.InstanceProvider {
    public ProviderMapFactory(Map providers) {
        super(providers);
    }
}
