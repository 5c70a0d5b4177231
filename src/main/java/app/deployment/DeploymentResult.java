package app.deployment;

/**
 * Result of a firmware deployment reported to the fleet manager. The package_update table stores
 * it by name.
 */
public enum DeploymentResult {
    None,
    Success,
    Failure,
    Offline
}
