/*
 * Function1 singleton that FirmwareTypeHandler's case 3 branch passes to oj.o_2.b1 as the mapper
 * argument.
 */
package app.coap;

import androidx.compose.ui.platform.g3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteToBoxedMapperC extends Lambda implements Function1 {
    public static final ByteToBoxedMapperC INSTANCE = new ByteToBoxedMapperC();

    public ByteToBoxedMapperC() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a Number throws ClassCastException; an Integer 300 narrows to
        // the byte 44.
        return g3_2.O(((Number) obj).byteValue());
    }
}
