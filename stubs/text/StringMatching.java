// Shim: kotlin.text.StringsKt (contains) under a cut-off name.
package text;

public class StringMatching {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
