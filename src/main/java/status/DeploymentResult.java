package status;

/**
 * Outcome of a deployment as fed back to the rollout service and kept with the package update
 * (stored by constant name). None: no feedback yet; Offline: the service could not be reached.
 */
public enum DeploymentResult {
    None,
    Success,
    Failure,
    Offline
}
