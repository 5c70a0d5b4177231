// Shim: the R8-outlined toString step builder.append(value).append(suffix).toString() under a renamed
// class (the rollout models' toString).
package app.text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
