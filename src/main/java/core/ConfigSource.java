package core;

/**
 * The source {@link config.ConfigFactory} builds the app's configuration from.
 */
public final class ConfigSource {
    public static final ConfigSource INSTANCE = new ConfigSource();

    private ConfigSource() {
    }
}
