// Shim: kotlin.text.StringsKt (trim, startsWith) under an obfuscated name.
package pm;

public class p_2 {
    public static CharSequence u0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean U(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
