// Shim: the R8-outlined toString step prefix + value + suffix under a renamed class (a rollout
// model's toString).
package app.httpmetrics;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
