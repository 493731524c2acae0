/*
 * Builder seeded with ResponseMessage's default instance through the u3.x_2 constructor.
 */
package ads.proto;

public final class ResponseBuilder extends u3.x_2 {
    public ResponseBuilder() {
        super(ResponseMessage.DEFAULT_INSTANCE);
    }
}

/*
 * Qualified Name:     ads.proto.ResponseBuilder
 */
