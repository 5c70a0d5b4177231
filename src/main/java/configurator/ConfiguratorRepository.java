package configurator;

/**
 * Captured by the definitions of the configurator module.
 */
public final class ConfiguratorRepository {
}
