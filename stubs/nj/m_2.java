// Shim: kotlin.UByte's toString under an obfuscated name: d(b) = the byte read as unsigned, in decimal.
package nj;

public class m_2 {
    public static String d(byte value) {
        return String.valueOf(value & 0xFF);
    }
}
