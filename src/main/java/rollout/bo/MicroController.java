/*
 * Lists the supported microcontroller kinds as a serializable enum with a single constant. Its
 * serializer is not built when the class loads; a lazy holder calls the factory object the first
 * time the Companion asks for the serializer.
 */
package rollout.bo;

import java.lang.annotation.Annotation;

import cn.KSerializer;
import cn.Serializable;
import kotlin.Lazy;
import yj.Function0;
import zj.Lambda;

@Serializable
public enum MicroController {
    Stm32;

    public static final Companion Companion = new Companion();
    public static final Lazy<KSerializer<Object>> serializerDelegate = xc.b_2.c(2, MicroControllerSerializerFactory.INSTANCE);
    /**
     * The constructor sets this to 0 for every constant.
     */
    public final int code;

    MicroController() {
        code = 0;
    }

    public static final class Companion {
        public final KSerializer<MicroController> serializer() {
            // The unchecked cast matches the lazily built serializer to this enum; the factory
            // below creates it on first access.
            return (KSerializer<MicroController>) (KSerializer) MicroController.serializerDelegate.getValue();
        }
    }

    // Builds the enum serializer; Stm32 is written as "0"
    public static final class MicroControllerSerializerFactory extends Lambda implements Function0 {
        public static final MicroControllerSerializerFactory INSTANCE = new MicroControllerSerializerFactory();

        public MicroControllerSerializerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Serial names and annotation slots line up with values() by position, so a new
            // constant needs a matching entry at the same place in both arrays.
            return a1.c_2.o("com.meltevik.rollout.bo.MicroController", MicroController.values(), new String[]{"0"},
                    new Annotation[][]{null});
        }
    }
}
