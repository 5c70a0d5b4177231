/*
 * Shared singleton whose a() always returns 0 and whose toString is the constant name
 * EmptyContent.
 */
package app.net.observe;

public final class EmptyContent extends xi.b_2.b_3 {
    public static final EmptyContent instance = new EmptyContent();

    @Override
    public final Long a() {
        return 0L;
    }

    public final String toString() {
        return "EmptyContent";
    }
}
