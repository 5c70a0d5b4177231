package update;

/**
 * Captured by the definitions of the firmware update module.
 */
public final class UpdateDependencies {
}
