/*
 * Function1 singleton that FirmwareVersionHandler passes to oj.o_2.b1; it narrows the Number to a
 * byte and returns what nj.m_2.d gives for it.
 */
package app.coap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteToUnsignedMapper extends Lambda implements Function1 {
    public static final ByteToUnsignedMapper INSTANCE = new ByteToUnsignedMapper();

    public ByteToUnsignedMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return nj.m_2.d(((Number) obj).byteValue());
    }
}
