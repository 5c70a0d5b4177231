/*
 * Declares one algorithm value with its text label. Its serializer is created by
 * SerializerSupplier only on the first Companion.serializer call and is reused after that.
 */
package rollout.bo;

@cn.l_2
public enum Algorithm {

    Crc32Mpeg2("CRC32 - MPEG2");

    public static final Companion Companion = new Companion();
    public static final kotlin.Lazy<cn.c_2<Object>> serializerLazy$delegate = xc.b_2.c(2, SerializerSupplier.INSTANCE);
    public final String label;

    public static final class Companion {
        public final cn.c_2<Algorithm> serializer() {
            return (cn.c_2<Algorithm>) (cn.c_2) Algorithm.serializerLazy$delegate.getValue();
        }
    }

    private Algorithm(String label) {
        this.label = label;
    }
}
