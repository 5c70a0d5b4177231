// Shim for an R8-outlined helper (text.StringBuilderHelper): finish(sb, value, c) = sb.append(value).append(c).toString().
package text;

public final class StringBuilderHelper {
    public static String finish(StringBuilder sb, boolean value, char close) {
        return sb.append(value).append(close).toString();
    }
}
