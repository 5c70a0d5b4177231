/*
 * Supplies the object Operation.serializerLazy is built from. Its invoke creates a cn.j_2 from the
 * base Operation class, the eleven subclass classes, their serializers and an empty annotation
 * array. Operation.Companion.serializer() returns that result cast to a serializer of Operation.
 */
package rollout.bo;

import java.lang.annotation.Annotation;

// builds the polymorphic serializer covering every Operation subclass
public final class OperationSerializerProvider extends zj.k_2 implements yj.a_2 {

    /**
     * Single stateless instance, passed to xc.b_2.c when Operation initializes serializerLazy.
     */
    public static final OperationSerializerProvider INSTANCE = new OperationSerializerProvider();

    public OperationSerializerProvider() {
        super(0);
    }

    /**
     * The class array and the serializer array are parallel: entry i of one must be the serializer
     * for entry i of the other, in the same order, from FirmwarePackageUpdate first to
     * SetProductVersion last. Adding an Operation subclass means inserting its class and its
     * serializer INSTANCE at the same position in both arrays.
     */
    @Override
    public final Object invoke() {
        return new cn.j_2<>("com.meltevik.rollout.bo.Operation",
            zj.z_2.a(Operation.class),
            new kotlin.reflect.KClass[]{
                zj.z_2.a(Operation.FirmwarePackageUpdate.class),
                zj.z_2.a(Operation.FirmwareSoftwareTransferData.class),
                zj.z_2.a(Operation.FirmwareSoftwareTransferEnd.class),
                zj.z_2.a(Operation.FirmwareSoftwareTransferStart.class),
                zj.z_2.a(Operation.GetFirmwareInfo.class),
                zj.z_2.a(Operation.GetFirmwareVariant.class),
                zj.z_2.a(Operation.GetFirmwareVersion.class),
                zj.z_2.a(Operation.GetProductVersion.class),
                zj.z_2.a(Operation.SetEncryptionKey.class),
                zj.z_2.a(Operation.SetProductVariant.class),
                zj.z_2.a(Operation.SetProductVersion.class)
            },
            new cn.c_2[]{
                Operation.FirmwarePackageUpdate.FirmwarePackageUpdateSerializer.INSTANCE,
                Operation.FirmwareSoftwareTransferData.FirmwareSoftwareTransferDataSerializer.INSTANCE,
                Operation.FirmwareSoftwareTransferEnd.FirmwareSoftwareTransferEndSerializer.INSTANCE,
                Operation.FirmwareSoftwareTransferStart.FirmwareSoftwareTransferStartSerializer.INSTANCE,
                Operation.GetFirmwareInfo.GetFirmwareInfoSerializer.INSTANCE,
                Operation.GetFirmwareVariant.GetFirmwareVariantSerializer.INSTANCE,
                Operation.GetFirmwareVersion.GetFirmwareVersionSerializer.INSTANCE,
                Operation.GetProductVersion.GetProductVersionSerializer.INSTANCE,
                Operation.SetEncryptionKey.SetEncryptionKeySerializer.INSTANCE,
                Operation.SetProductVariant.SetProductVariantSerializer.INSTANCE,
                Operation.SetProductVersion.SetProductVersionSerializer.INSTANCE
            }, new Annotation[0]);
    }
}
