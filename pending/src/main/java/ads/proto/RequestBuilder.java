/*
 * Builder seeded with RequestMessage's default instance through the u3.x_2 constructor.
 */
package ads.proto;

public final class RequestBuilder extends u3.x_2 {
    public RequestBuilder() {
        super(RequestMessage.DEFAULT_INSTANCE);
    }
}

/*
 * Qualified Name:     ads.proto.RequestBuilder
 */
