// Shim: Room's StringUtil.appendPlaceholders under an obfuscated name, called (count, builder).
package ya;

public class b_2 {
    public static void i(int count, StringBuilder builder) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }
}
