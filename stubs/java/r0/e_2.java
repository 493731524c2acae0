package r0;

/** Stand-in under its R8 name: recyclerview's AsyncListDiffer (b = its config, whose m is the item callback). */
public class e_2 {
    public final Config b;

    public e_2(b_2 itemCallback) {
        b = new Config(itemCallback);
    }

    /** AsyncDifferConfig: m = the DiffUtil item callback. */
    public static class Config {
        public final Object m;

        public Config(Object itemCallback) {
            m = itemCallback;
        }
    }
}
