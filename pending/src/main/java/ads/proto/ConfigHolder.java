/*
 * Holds one FlagsBuilder fixed at construction; null is stored unchecked.
 */
package ads.proto;

public final class ConfigHolder {
    public final FlagsBuilder flags;

    public ConfigHolder(FlagsBuilder flags) {
        this.flags = flags;
    }
}

/*
 * Qualified Name:     ads.proto.ConfigHolder
 */
