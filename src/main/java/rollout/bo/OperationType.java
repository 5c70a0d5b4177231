/*
 * Lists the two operation kinds as a serializable enum with custom serial names. The serializer is
 * built lazily by the factory object the first time the Companion asks for it.
 */
package rollout.bo;

import java.lang.annotation.Annotation;

import cn.KSerializer;
import cn.Serializable;
import kotlin.Lazy;
import yj.Function0;
import zj.Lambda;

@Serializable
public enum OperationType {
    CoAP,
    Transfer;

    public static final Companion Companion = new Companion();
    public static final Lazy<KSerializer<Object>> serializerDelegate = xc.b_2.c(2, OperationTypeSerializerFactory.INSTANCE);

    public static final class Companion {
        public final KSerializer<OperationType> serializer() {
            // The cast narrows the shared lazy serializer to this enum's type; the value is
            // created only on the first call.
            return (KSerializer<OperationType>) (KSerializer) OperationType.serializerDelegate.getValue();
        }
    }

    // Builds the enum serializer; Transfer is written as "CoAP_transfer"
    public static final class OperationTypeSerializerFactory extends Lambda implements Function0 {
        public static final OperationTypeSerializerFactory INSTANCE = new OperationTypeSerializerFactory();

        public OperationTypeSerializerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Names and annotation slots pair with values() by position, so CoAP is written as
            // "CoAP"; reordering the constants would swap their encoded names.
            return a1.c_2.o("com.meltevik.rollout.bo.OperationType", OperationType.values(), new String[]{"CoAP", "CoAP_transfer"},
                    new Annotation[][]{null, null});
        }
    }
}
