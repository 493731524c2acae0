package ads.proto;

/** Stand-in under its R8 name: the builder of that message (l = the message, c = copy on write). */
public class E_2 {
    public Object l = new H_2();

    /**
     * Empty; protobuf's copyOnWrite copies an already built message first.
     */
    public void c() {
    }
}
