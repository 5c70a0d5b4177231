package rollout.bo;

import java.lang.annotation.Annotation;

import yj.Function0;

import zj.Lambda;

/** Creates the serializer of {@link Algorithm} when it is first needed. */
public final class SerializerSupplier extends Lambda implements Function0 {
    public static final SerializerSupplier INSTANCE = new SerializerSupplier();

    public SerializerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Names pair with Algorithm.values() by position, so a new constant needs its name at the
        // same index.
        return a1.c_2.o("com.meltevik.rollout.bo.Algorithm", Algorithm.values(), new String[]{"CRC32 - MPEG2"}, new Annotation[][]{null});
    }
}
