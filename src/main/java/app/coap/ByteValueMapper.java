/*
 * Singleton function that narrows a Number to a byte, for example 300 to 44, and returns g3_2.O of
 * that byte.
 */
package app.coap;

import androidx.compose.ui.platform.g3_2;

public final class ByteValueMapper extends zj.k_2 implements yj.l_2 {
    public static final ByteValueMapper INSTANCE = new ByteValueMapper();

    public ByteValueMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return g3_2.O(((Number) o).byteValue());
    }
}
