package config;

/** Stand-in: a library's process-wide configuration holder (one instance). */
public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();

    private ConfigHolder() {
    }
}
