// Shim for an R8-outlined helper (util.StringBuilders): appendAndClose(sb, value, c) = sb.append(value).append(c).toString().
package util;

public final class StringBuilders {
    public static String appendAndClose(StringBuilder sb, boolean value, char close) {
        return sb.append(value).append(close).toString();
    }
}
