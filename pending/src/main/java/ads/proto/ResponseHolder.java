/*
 * Keeps one ResponseBuilder in a public final field set by the constructor.
 */
package ads.proto;

public final class ResponseHolder {
    public final ResponseBuilder response;

    public ResponseHolder(ResponseBuilder response) {
        this.response = response;
    }
}

/*
 * Qualified Name:     ads.proto.ResponseHolder
 */
