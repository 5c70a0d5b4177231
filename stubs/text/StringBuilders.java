// Shim for an R8-outlined helper (text.StringBuilders): appendAndClose(sb, value, c) = sb.append(value).append(c).toString().
package text;

public final class StringBuilders {
    public static String appendAndClose(StringBuilder sb, boolean value, char close) {
        return sb.append(value).append(close).toString();
    }
}
