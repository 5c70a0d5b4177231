package config;

import core.ConfigSource;

/**
 * Builds the {@link DefaultConfig} of a {@link ConfigSource}.
 */
public final class ConfigFactory {
    private ConfigFactory() {
    }

    public static DefaultConfig create(ConfigSource source) {
        return new DefaultConfig();
    }
}
