package requests;

/** Stand-in: the provider the request-buffer kind is built from (no member is read). */
public interface RequestProvider {
}
