package J4;

/** Adapter: the R8 name under which the code builds RxJava's SerializedSubject; same as J4.i_2. */
public class j_2 extends i_2 {
    public j_2(k_2 sink) {
        super(sink);
    }
}
