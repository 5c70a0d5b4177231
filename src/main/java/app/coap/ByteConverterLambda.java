/*
 * Kotlin one-argument function object with the same body as ByteConverter: invoke casts its
 * argument to Number, narrows it to a byte and returns g3_2.O of it, and INSTANCE is the shared
 * instance.
 */
package app.coap;

import androidx.compose.ui.platform.g3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteConverterLambda extends Lambda implements Function1 {
    public static final ByteConverterLambda INSTANCE = new ByteConverterLambda();

    @Override
    public final Object invoke(Object o) {
        return g3_2.O(((Number) o).byteValue());
    }

    public ByteConverterLambda() {
        super(1);
    }
}
