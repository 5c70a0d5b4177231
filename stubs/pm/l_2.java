// Shim: kotlin.text.StringsKt (replace, equals) under an obfuscated name.
package pm;

public class l_2 {
    public static String Q(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean L(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, false);
    }
}
