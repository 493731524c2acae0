package requests;

/** Stand-in: a Fresco cache request key. */
public class RequestKey {
}
