/*
 * Kotlin one-argument function object: invoke casts its argument to Number, narrows it to a byte
 * and returns g3_2.O of that byte, and INSTANCE is the shared instance.
 */
package app.coap;

import androidx.compose.ui.platform.g3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteConverter extends Lambda implements Function1 {
    public static final ByteConverter INSTANCE = new ByteConverter();

    @Override
    public final Object invoke(Object o) {
        return g3_2.O(((Number) o).byteValue());
    }

    public ByteConverter() {
        super(1);
    }
}
