/*
 * Builder seeded with FlagsMessage's default instance through the u3.x_2 constructor.
 */
package ads.proto;

public final class FlagsBuilder extends u3.x_2 {
    public FlagsBuilder() {
        super(FlagsMessage.DEFAULT_INSTANCE);
    }
}

/*
 * Qualified Name:     ads.proto.FlagsBuilder
 */
