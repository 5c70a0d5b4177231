/*
 * Supplies the serializer for the whole Parameter hierarchy as a zero-argument function. Parameter
 * passes it to the call that fills serializerLazy.
 */
package rollout.bo;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class ParameterSerializerProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        // The class array and the serializer array are paired by position, so the i-th variant
        // class is written and read with the i-th serializer. Both lists must name the same four
        // variants in the same order. The empty Annotation array gives the base descriptor no
        // annotations.
        return new SealedClassSerializer("com.meltevik.rollout.bo.Parameter", Reflection.getOrCreateKotlinClass(Parameter.class), new KClass[]{Reflection.getOrCreateKotlinClass(Parameter.FirmwareSoftwareTransferData.class), Reflection.getOrCreateKotlinClass(Parameter.FirmwareSoftwareTransferStart.class), Reflection.getOrCreateKotlinClass(Parameter.GetFirmwareVariant.class), Reflection.getOrCreateKotlinClass(Parameter.GetFirmwareVersion.class)}, new KSerializer[]{(KSerializer)Parameter.FirmwareSoftwareTransferData.FirmwareSoftwareTransferDataSerializer.INSTANCE, (KSerializer)Parameter.FirmwareSoftwareTransferStart.FirmwareSoftwareTransferStartSerializer.INSTANCE, (KSerializer)Parameter.GetFirmwareVariant.GetFirmwareVariantSerializer.INSTANCE, (KSerializer)Parameter.GetFirmwareVersion.GetFirmwareVersionSerializer.INSTANCE}, new Annotation[0]);
    }

    public ParameterSerializerProvider() {
        // Arity 0 matches Function0.
        super(0);
    }

    public static final ParameterSerializerProvider INSTANCE = new ParameterSerializerProvider();
}
