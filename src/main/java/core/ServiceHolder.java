package core;

/**
 * Captured by the definitions of systemServicesModule; they only check it is there.
 */
public final class ServiceHolder {
}
