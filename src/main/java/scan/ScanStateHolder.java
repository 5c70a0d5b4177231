package scan;

/**
 * Captured by the definitions of the scan module; they only check it is there.
 */
public final class ScanStateHolder {
}
