// Shim: kotlin.text.Charsets under an obfuscated name (b = UTF-8).
package pm;

import java.nio.charset.Charset;

public class a_2 {
    public static final Charset b = kotlin.text.Charsets.UTF_8;
}
