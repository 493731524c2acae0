/*
 * Holds one static u3.S_2, built when the class loads from two u3.I0_2 constants and
 * AdFormatRequest's default instance.
 */
package ads.proto;

public abstract class ExtensionRegistry {
    public static final u3.S_2 EXTENSION_REGISTRY;

    static {
        u3.S_2 extension = new u3.S_2(u3.I0_2.m, u3.I0_2.MESSAGE, AdFormatRequest.DEFAULT_INSTANCE);
        EXTENSION_REGISTRY = extension;
    }
}

/*
 * Qualified Name:     ads.proto.ExtensionRegistry
 */
