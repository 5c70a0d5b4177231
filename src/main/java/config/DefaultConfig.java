package config;

/**
 * The configuration systemServicesModule registers as a single. Nothing reads a value from it.
 */
public final class DefaultConfig {
}
