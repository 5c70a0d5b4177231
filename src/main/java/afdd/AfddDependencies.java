package afdd;

/**
 * Captured by the definitions of the AFDD module.
 */
public final class AfddDependencies {
}
