/*
 * Pairs a Config with a Links value, and converts them to and from a serial form whose elements
 * are config at index 0 and _links at index 1. DeviceInformationSerializer, obtained through
 * Companion.serializer(), writes both with writeObject. It reads them back in a loop that records
 * each index it sees as a bit. The seen0 constructor then requires both bits, so both keys must
 * appear in the input, although either value may be null; hashCode and toString tolerate null
 * fields.
 */
package rollout.bo;

import app.common.SerializationExceptions;
import app.lang.Equality;
import app.proto.SerialModel;
import app.proto.ValueSerializer;
import app.proto.builtins.Serializers;
import app.proto.descriptors.TypeDescriptor;
import app.proto.internal.ClassDescriptor;
import app.proto.internal.ClassSerializer;
import app.proto.io.FieldReader;
import app.proto.io.FieldWriter;
import app.proto.io.ValueReader;
import app.proto.io.ValueWriter;

import kotlinx.serialization.UnknownFieldException;

@SerialModel
public final class DeviceInformation {

    /**
     * Its serializer() method hands out the single DeviceInformationSerializer instance.
     */
    public static final DeviceInformationCompanion Companion = new DeviceInformationCompanion();

    public final Config config;

    /**
     * Serialized under the element name "_links", not under the field name.
     */
    public final Links links;

    public static final class DeviceInformationCompanion {

        public final ValueSerializer<DeviceInformation> serializer() {
            return DeviceInformationSerializer.INSTANCE;
        }
    }

    public static final class DeviceInformationSerializer implements ClassSerializer {

        public static final DeviceInformationSerializer INSTANCE;

        public static final ClassDescriptor descriptor;

        static {
            DeviceInformationSerializer deviceInformationSerializer = new DeviceInformationSerializer();
            INSTANCE = deviceInformationSerializer;
            // Two elements are declared, and the order of the addElement calls below gives config
            // index 0 and _links index 1.
            ClassDescriptor pluginGeneratedSerialDescriptor = new ClassDescriptor("com.meltevik.rollout.bo.DeviceInformation", deviceInformationSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("config", false);
            // The element name differs from the field links, so encoded input must use "_links";
            // both flags are false, matching the constructor's mask 3, which requires both.
            pluginGeneratedSerialDescriptor.addElement("_links", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(ValueWriter encoder, Object value) {
            DeviceInformation deviceInformation = (DeviceInformation) value;
            ClassDescriptor generatedSerialDescriptor = descriptor;
            FieldWriter output = encoder.openNested(generatedSerialDescriptor);
            // Both elements are written unconditionally, in index order, each through its own
            // class serializer.
            output.writeObject(generatedSerialDescriptor, 0, Config.ConfigSerializer.instance, deviceInformation.config);
            output.writeObject(generatedSerialDescriptor, 1, Links.Serializer.INSTANCE, deviceInformation.links);
            output.skipField(generatedSerialDescriptor);
        }

        @Override
        public final ValueSerializer<?>[] childSerializers() {
            ValueSerializer[] kSerializerArr = new ValueSerializer[2];
            // Both child serializers are wrapped as nullable, so a null config or links is
            // accepted as an element value.
            kSerializerArr[0] = Serializers.nullable(Config.ConfigSerializer.instance);
            kSerializerArr[1] = Serializers.nullable(Links.Serializer.INSTANCE);
            return kSerializerArr;
        }

        @Override
        public final Object deserialize(ValueReader decoder) {
            ClassDescriptor generatedSerialDescriptor = descriptor;
            FieldReader input = decoder.getNestedReader(generatedSerialDescriptor);
            input.reset();
            boolean loop = true;
            // Bit mask of the elements read: 1 for config and 2 for _links.
            int i = 0;
            Config config = null;
            Links links = null;
            while (loop) {
                // Yields element indices until -1 ends the loop; the elements may arrive in either
                // order.
                int i2 = input.readEnumValue(generatedSerialDescriptor);
                if (i2 == -1) {
                    loop = false;
                } else if (i2 == 0) {
                    config = (Config) input.readObject(generatedSerialDescriptor, 0, Config.ConfigSerializer.instance, config);
                    i |= 1;
                } else {
                    if (i2 != 1) {
                        // Any index other than 0 or 1 is rejected with UnknownFieldException.
                        throw new UnknownFieldException(i2);
                    }
                    links = (Links) input.readObject(generatedSerialDescriptor, 1, Links.Serializer.INSTANCE, links);
                    i |= 2;
                }
            }
            input.skipField(generatedSerialDescriptor);
            // Example: if the input holds only config, i = 1, and 1 & 3 = 1 is not 3, so
            // construction throws.
            return new DeviceInformation(i, config, links);
        }

        @Override
        public final TypeDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void prepare() {
        }
    }

    // Used by the serializer; each bit of seen0 marks a field that was read.
    public DeviceInformation(int seen0, Config config, Links links) {
        // Mask 3 demands both bits; a key that is present with a null value still sets its bit and
        // passes this check.
        if (3 != (seen0 & 3)) {
            SerializationExceptions.throwMissingFieldException(seen0, 3, DeviceInformationSerializer.descriptor);
        }
        this.config = config;
        this.links = links;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInformation)) {
            return false;
        }
        DeviceInformation deviceInformation = (DeviceInformation) other;
        return Equality.areEqual(this.config, deviceInformation.config) && Equality.areEqual(this.links, deviceInformation.links);
    }

    @Override
    public final int hashCode() {
        Config config = this.config;
        // A null field contributes 0; config's hash is scaled by 31 before links' hash is added.
        // For example, two nulls give 0.
        int i = (config == null ? 0 : config.hashCode()) * 31;
        Links links = this.links;
        return i + (links != null ? links.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DeviceInformation(config=" + this.config + ", links=" + this.links + ")";
    }
}
