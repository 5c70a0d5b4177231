package home;

/**
 * Captured by the definitions of the gateway home module; they only check it is there.
 */
public final class HomeStateHolder {
}
