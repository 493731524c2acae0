package suppression;

/**
 * Adapter: the stdlib's default platform random source (internal to kotlin-stdlib); each draw is
 * handed to kotlin.random.Random.Default.
 */
public final class DefaultSuppressionHandler extends SuppressionHandler {
    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }
}
