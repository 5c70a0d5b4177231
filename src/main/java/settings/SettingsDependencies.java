package settings;

/**
 * Captured by the definitions of the settings module.
 */
public final class SettingsDependencies {
}
