/*
 * Function1 singleton that NominalRatingHandler passes to oj.o_2.b1 before the result is parsed as
 * hexadecimal.
 */
package app.coap;

import androidx.compose.ui.platform.g3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteToBoxedMapperG extends Lambda implements Function1 {
    public static final ByteToBoxedMapperG INSTANCE = new ByteToBoxedMapperG();

    public ByteToBoxedMapperG() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // byteValue keeps only the low eight bits, so an Integer 300 becomes 44 before g3_2.O sees
        // it.
        return g3_2.O(((Number) obj).byteValue());
    }
}
