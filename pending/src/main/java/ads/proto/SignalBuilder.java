/*
 * Builder seeded with SignalMessage's default instance through the u3.x_2 constructor.
 */
package ads.proto;

public final class SignalBuilder extends u3.x_2 {
    public SignalBuilder() {
        super(SignalMessage.DEFAULT_INSTANCE);
    }
}

/*
 * Qualified Name:     ads.proto.SignalBuilder
 */
