package home;

/**
 * Captured by the protection home view model definition.
 */
public final class HomeDependencies {
}
