package access;

/**
 * Enumeration representing different access levels.
 */
public enum AccessLevel {
    /**
     * Declaration order fixes ordinal(); reordering changes ordinals and compareTo results.
     */
    APP,
    SH,
    SU
}
