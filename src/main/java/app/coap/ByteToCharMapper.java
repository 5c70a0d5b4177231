/*
 * Function1 singleton that SerialNumberHandler passes to oj.o_2.b1, turning each Number it
 * receives into a one-character String.
 */
package app.coap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteToCharMapper extends Lambda implements Function1 {
    public static final ByteToCharMapper INSTANCE = new ByteToCharMapper();

    public ByteToCharMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return String.valueOf((char) ((Number) obj).byteValue());
    }
}
