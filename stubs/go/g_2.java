// Shim: Californium's StringUtil (org.eclipse.californium.elements.util) under an obfuscated name:
// b(hex) = hex2ByteArray(hex).
package go;

import org.eclipse.californium.elements.util.StringUtil;

public final class g_2 {
    private g_2() {
    }

    public static byte[] b(String hex) {
        return StringUtil.hex2ByteArray(hex);
    }
}
