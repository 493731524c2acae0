package config;

/**
 * Stand-in: the singleton that TargetWrapper's kind 21 holds, a library branch the app never builds.
 * Which library it belongs to is not known here: the kinds beside it are the Facebook SDK's (20) and
 * ShowcaseView's (26, 27), and the Facebook SDK is not served to check it against.
 */
public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();

    private ConfigHolder() {
    }
}
