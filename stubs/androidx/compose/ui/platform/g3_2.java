// Shim: an R8-merged helper class: kotlin ResultKt.throwOnFailure (L), a byte as two hex digits (O), compareValues (o), a start-drawable binding adapter (J).
package androidx.compose.ui.platform;

import android.widget.TextView;

public class g3_2 {
    public static void L(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static String O(byte value) {
        return String.format("%02X", value & 0xFF);
    }

    public static <T extends Comparable<?>> int o(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    /** Puts the drawable of that resource id at the start of the text; null or 0 removes it. */
    public static void J(TextView view, Integer drawableRes) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes == null ? 0 : drawableRes, 0, 0, 0);
    }
}
