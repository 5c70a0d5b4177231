package launcher;

/**
 * Captured by the launcher view model definition; it only checks it is there.
 */
public final class LauncherStateHolder {
}
