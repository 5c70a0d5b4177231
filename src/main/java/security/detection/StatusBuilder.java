package security.detection;

/**
 * A mutable holder for a single enabled flag, which stays false until it is set.
 */
public final class StatusBuilder {

    public boolean enabled;
}
