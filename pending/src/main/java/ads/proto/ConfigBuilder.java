/*
 * Builder seeded with ConfigMessage's default instance through the u3.x_2 constructor.
 */
package ads.proto;

public final class ConfigBuilder extends u3.x_2 {
    public ConfigBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}

/*
 * Qualified Name:     ads.proto.ConfigBuilder
 */
