package suppression;

/**
 * Adapter: readable name of kotlin.random.Random, the type that kotlin-stdlib's platform
 * implementations create as their default random source (ThrowableSuppressor.createHandler).
 */
public abstract class SuppressionHandler extends kotlin.random.Random {
}
