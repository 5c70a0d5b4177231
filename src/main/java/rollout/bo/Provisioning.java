/*
 * Holds five nullable values: a creation date and a device id as strings, a nested
 * FleetManagerConnectionData object, an Integer id and a further string. It serializes them as a
 * five-element structure. The descriptor fixes indices 0 to 4 in the order creationDate, deviceId,
 * fleetManagerConnectionData, id, softwarePackageAuthentification, and serialize writes all five
 * in that order. deserialize accepts elements in any order, keeps each in a local slot and builds
 * a five-bit mask. The constructor assigns the fields only when all five bits are set, and the
 * companion hands out the one shared serializer.
 */
package rollout.bo;

import cn.KSerializer;
import cn.Serializable;

import d0.SerializationHelpers;

import dn.BuiltinSerializersKt;

import en.SerialDescriptor;

import app.proto.io.CompositeDecoder;
import app.proto.io.CompositeEncoder;
import app.proto.io.Decoder;
import app.proto.io.Encoder;

import gn.GeneratedSerializer;
import gn.IntSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import zj.Intrinsics;

@Serializable
public final class Provisioning {
    public final String creationDate;
    public final String deviceId;
    /**
     * The nested value may be null. It is encoded through its own serializer and compared and
     * hashed through its own equals and hashCode.
     */
    public final FleetManagerConnectionData fleetManagerConnectionData;
    /**
     * The id is boxed so that null can be stored, but the element still has to be present in the
     * input.
     */
    public final Integer id;
    public final String softwarePackageAuthentification;

    public static final ProvisioningCompanion Companion = new ProvisioningCompanion();

    @Override
    public String toString() {
        return "Provisioning(creationDate=" + this.creationDate + ", deviceId=" + this.deviceId + ", fleetManagerConnectionData=" + this.fleetManagerConnectionData + ", id=" + this.id + ", softwarePackageAuthentification=" + this.softwarePackageAuthentification + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Provisioning)) {
            return false;
        }
        Provisioning provisioning = (Provisioning) obj;
        // Fields are compared in declaration order and the first mismatch returns false, so
        // equality needs all five fields to match.
        if (!Intrinsics.areEqual(this.creationDate, provisioning.creationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, provisioning.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fleetManagerConnectionData, provisioning.fleetManagerConnectionData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, provisioning.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.softwarePackageAuthentification, provisioning.softwarePackageAuthentification);
    }

    @Override
    public int hashCode() {
        // The hash runs over the five fields in declaration order with multiplier 31, and a null
        // field counts as 0. Example: with only id = 1 set, (0 + 1) * 31 + 0 = 31, because one
        // field follows id.
        String str = this.creationDate;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.deviceId;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        FleetManagerConnectionData fleetManagerConnectionData = this.fleetManagerConnectionData;
        int iHashCode3 = (iHashCode2 + (fleetManagerConnectionData == null ? 0 : fleetManagerConnectionData.hashCode())) * 31;
        Integer num = this.id;
        int iHashCode4 = (iHashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.softwarePackageAuthentification;
        return iHashCode4 + (str3 != null ? str3.hashCode() : 0);
    }

    public static final class ProvisioningSerializer implements GeneratedSerializer {
        public static final ProvisioningSerializer instance = new ProvisioningSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // There are five slots, filled by the addElement calls below in index order 0 to 4.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Provisioning", ProvisioningSerializer.instance, 5);
            // All five elements are marked not optional, and the constructor's mask of 31 enforces
            // this.
            pluginGeneratedSerialDescriptor.addElement("creationDate", false);
            pluginGeneratedSerialDescriptor.addElement("deviceId", false);
            pluginGeneratedSerialDescriptor.addElement("fleetManagerConnectionData", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("softwarePackageAuthentification", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        // Écrit les champs de l'objet dans l'encodeur
        public void serialize(Encoder encoder, Object value) {
            Provisioning provisioning = (Provisioning) value;
            Intrinsics.checkNotNullParameter("encoder", encoder);
            Intrinsics.checkNotNullParameter("value", provisioning);
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = ProvisioningSerializer.descriptor;
            CompositeEncoder fieldWriterOpenNested = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            ProvisioningCompanion companion = Provisioning.Companion;
            Intrinsics.checkNotNullParameter("output", fieldWriterOpenNested);
            Intrinsics.checkNotNullParameter("serialDesc", pluginGeneratedSerialDescriptor);
            fieldWriterOpenNested.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, provisioning.creationDate);
            fieldWriterOpenNested.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, provisioning.deviceId);
            // Element 2 is delegated to FleetManagerConnectionData's own serializer.
            fieldWriterOpenNested.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, FleetManagerConnectionData.Serializer.INSTANCE, provisioning.fleetManagerConnectionData);
            fieldWriterOpenNested.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, provisioning.id);
            fieldWriterOpenNested.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, provisioning.softwarePackageAuthentification);
            fieldWriterOpenNested.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the element indices 0 to 4, and every entry is nullable, as in
            // serialize and deserialize.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
			return new KSerializer[]{
					BuiltinSerializersKt.getNullable(stringSerializer),
					BuiltinSerializersKt.getNullable(stringSerializer),
					BuiltinSerializersKt.getNullable(FleetManagerConnectionData.Serializer.INSTANCE),
					BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)
			};
        }

        @Override
        // Lit les champs depuis le décodeur et construit l'objet
        public Object deserialize(Decoder decoder) {
            int iReadEnumValue;
            Object obj;
            int i;
            int i2;
            Intrinsics.checkNotNullParameter("decoder", decoder);
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = ProvisioningSerializer.descriptor;
            CompositeDecoder fieldReaderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            fieldReaderBeginStructure.decodeSequentially();
            // The local slots do not follow element order. next is creationDate, next5 is
            // deviceId, next4 is fleetManagerConnectionData, next3 is id and next2 is
            // softwarePackageAuthentification. The constructor call below relies on this mapping.
            Object next = null;
            Object next2 = null;
            Object next3 = null;
            Object next4 = null;
            Object next5 = null;
            int i3 = 0;
            while (true) {
                // An index of -1 breaks out of the loop. Indices 0 to 4 set bits 1, 2, 4, 8 and
                // 16, and any other index throws UnknownFieldException.
                iReadEnumValue = fieldReaderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (iReadEnumValue == -1) {
                    break;
                }
                if (iReadEnumValue == 0) {
                    // obj and i are copies taken at the start of each branch. After the branch, i3
                    // takes the new mask i2 and next is restored from obj, which in branch 0
                    // already holds the newly decoded creationDate.
                    obj = next;
                    i = i3;
                    next = fieldReaderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, next);
                    i2 = i | 1;
                    obj = next;
                } else if (iReadEnumValue == 1) {
                    obj = next;
                    i = i3;
                    i2 = i | 2;
                    next5 = fieldReaderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, next5);
                } else if (iReadEnumValue == 2) {
                    obj = next;
                    i = i3;
                    i2 = i | 4;
                    next4 = fieldReaderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, FleetManagerConnectionData.Serializer.INSTANCE, next4);
                } else if (iReadEnumValue != 3) {
                    if (iReadEnumValue != 4) {
                        throw new UnknownFieldException(iReadEnumValue);
                    }
                    obj = next;
                    i = i3;
                    i2 = i | 16;
                    next2 = fieldReaderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, next2);
                } else {
                    obj = next;
                    i = i3;
                    i2 = i | 8;
                    next3 = fieldReaderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, next3);
                }
                // These assignments carry the branch's mask and the creationDate slot into the
                // next iteration.
                i3 = i2;
                next = obj;
            }
            fieldReaderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Example: seeing all five elements gives i3 = 1|2|4|8|16 = 31. If id were absent, i3
            // would be 23 and construction would fail.
            return new Provisioning(i3, (String) next, (String) next5, (FleetManagerConnectionData) next4, (Integer) next3, (String) next2);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void typeParametersSerializers() {
        }
    }

    public static final class ProvisioningCompanion {
        public final KSerializer<Provisioning> serializer() {
            return ProvisioningSerializer.instance;
        }
    }

    // Le masque i indique les champs lus ; les cinq champs sont obligatoires
    public Provisioning(int i, String str, String str2, FleetManagerConnectionData fleetManagerConnectionData, Integer num, String str3) {
        // The mask 31 covers bits 0 to 4, one per element. Any missing bit sends the actual mask
        // and the descriptor to throwMissingField.
        if (31 != (i & 31)) {
            SerializationHelpers.throwMissingField(i, 31, ProvisioningSerializer.descriptor);
            // If that call returns, throw null raises NullPointerException, so no instance is
            // built with unassigned fields.
            throw null;
        }
        // deserialize passes the parameters in element order: str is creationDate, str2 is
        // deviceId, num is id and str3 is softwarePackageAuthentification.
        this.creationDate = str;
        this.deviceId = str2;
        this.fleetManagerConnectionData = fleetManagerConnectionData;
        this.id = num;
        this.softwarePackageAuthentification = str3;
    }
}
