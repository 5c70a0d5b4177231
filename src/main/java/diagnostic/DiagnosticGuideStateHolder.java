package diagnostic;

/**
 * Captured by the definitions of the diagnostic guide module; they only check it is there.
 */
public final class DiagnosticGuideStateHolder {
}
