// Shim: an R8-outlined helper placed in the databinding package (not data binding): i(a, n, b) = a + n + b.
package androidx.databinding;

public class m_2 {
    public static String i(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
