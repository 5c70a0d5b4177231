// Stands in for the R8 name of androidx.room.util.StringUtil: i(count, builder) is
// appendPlaceholders(builder, count).
package ya;

import androidx.room.util.StringUtil;

public final class b_2 {
    private b_2() {
    }

    public static void i(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
