/*
 * Holds a firmware payload and a mode string, and converts them to and from a serial form with two
 * elements. Device.Serializer, reached through Companion.serializer(), writes element 0 (data)
 * through DeviceFirmwareData's serializer and element 1 (mode) as a string. It reads them back in
 * whatever order they arrive until the reader reports -1. The seen0 constructor rejects input that
 * lacks data and fills a missing mode with "merge", the same default the one-argument constructor
 * sets, so built and decoded objects compare alike.
 */
package rollout.bo;

import app.common.SerializationExceptions;
import app.lang.Equality;
import app.proto.SerialModel;
import app.proto.ValueSerializer;
import app.proto.descriptors.TypeDescriptor;
import app.proto.internal.ClassDescriptor;
import app.proto.internal.ClassSerializer;
import app.proto.internal.TextSerializer;
import app.proto.io.FieldReader;
import app.proto.io.FieldWriter;
import app.proto.io.ValueReader;
import app.proto.io.ValueWriter;

import kotlinx.serialization.UnknownFieldException;

@SerialModel
public final class Device {

    /**
     * The single holder whose serializer() method is how callers obtain the shared Device
     * serializer.
     */
    public static final DeviceCompanion Companion = new DeviceCompanion();

    public final DeviceFirmwareData data;

    public final String mode;

    public static final class DeviceCompanion {

        public final ValueSerializer<Device> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements ClassSerializer {

        /**
         * Assigned before the descriptor is built, because the descriptor is constructed with a
         * reference to this same instance.
         */
        public static final Serializer INSTANCE;

        public static final ClassDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The order of addElement calls fixes the indices: data is 0 and mode is 1, the
            // numbers that serialize writes and deserialize switches on.
            ClassDescriptor pluginGeneratedSerialDescriptor = new ClassDescriptor("com.meltevik.rollout.bo.Device", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            // The flag is true only for mode, the one element the seen0 constructor can default;
            // data is added with false and is required.
            pluginGeneratedSerialDescriptor.addElement("mode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(ValueWriter encoder, Object value) {
            Device device = (Device) value;
            ClassDescriptor generatedSerialDescriptor = descriptor;
            FieldWriter output = encoder.openNested(generatedSerialDescriptor);
            output.writeGeneric(generatedSerialDescriptor, 0, DeviceFirmwareData.Serializer.INSTANCE, device.data);
            // mode is written only when defaults are encoded or it differs from "merge"
            if (output.hasField(generatedSerialDescriptor) || !Equality.areEqual(device.mode, "merge")) {
                output.writeString(generatedSerialDescriptor, 1, device.mode);
            }
            // Called once, after every element has been written, on the same descriptor that was
            // opened above.
            output.skipField(generatedSerialDescriptor);
        }

        @Override
        public final ValueSerializer<?>[] childSerializers() {
            // Slot order matches the element indices, so slot 0 is data and slot 1 is mode.
            ValueSerializer[] kSerializerArr = new ValueSerializer[2];
            kSerializerArr[0] = DeviceFirmwareData.Serializer.INSTANCE;
            kSerializerArr[1] = TextSerializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public final Object deserialize(ValueReader decoder) {
            ClassDescriptor generatedSerialDescriptor = descriptor;
            FieldReader input = decoder.getNestedReader(generatedSerialDescriptor);
            input.reset();
            // Bit mask of the elements read: bit 1 means data was seen and bit 2 means mode was
            // seen.
            int i = 0;
            boolean loop = true;
            DeviceFirmwareData data = null;
            String mode = null;
            while (loop) {
                // Returns the next element index, or -1 when no elements remain, which ends the
                // loop.
                int i2 = input.readEnumValue(generatedSerialDescriptor);
                if (i2 == -1) {
                    loop = false;
                } else {
                    switch (i2) {
                        case 0:
                            // The value read so far is passed back in; if data appears twice, the
                            // later read replaces the local.
                            data = (DeviceFirmwareData) input.readGeneric(generatedSerialDescriptor, 0, DeviceFirmwareData.Serializer.INSTANCE, data);
                            i |= 1;
                            break;
                        case 1:
                            mode = input.readString(generatedSerialDescriptor, 1);
                            i |= 2;
                            break;
                        default:
                            // Any index other than 0 or 1 aborts decoding rather than being
                            // skipped.
                            throw new UnknownFieldException(i2);
                    }
                }
            }
            input.skipField(generatedSerialDescriptor);
            // Example: input with only data gives i = 1, so mode becomes "merge"; input with only
            // mode gives i = 2, and the constructor throws.
            return new Device(i, data, mode);
        }

        @Override
        public final TypeDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void prepare() {
        }
    }

    /**
     * Code-side constructor; mode gets the same "merge" default that decoding applies when mode is
     * absent.
     */
    public Device(DeviceFirmwareData data) {
        this.data = data;
        this.mode = "merge";
    }

    // Used by the serializer; each bit of seen0 marks a field that was read.
    public Device(int seen0, DeviceFirmwareData data, String mode) {
        // Without bit 1 the call throws before any field is set, and mask 1 names data as the
        // required element.
        if (1 != (seen0 & 1)) {
            SerializationExceptions.throwMissingFieldException(seen0, 1, Serializer.descriptor);
        }
        this.data = data;
        if ((seen0 & 2) == 0) {
            this.mode = "merge";
        } else {
            this.mode = mode;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Device)) {
            return false;
        }
        Device device = (Device) other;
        // Two Devices are equal only when both data and mode match under Equality.areEqual.
        return Equality.areEqual(this.data, device.data) && Equality.areEqual(this.mode, device.mode);
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields directly, so both must be non-null here; data's hash is
        // multiplied by 31 before mode's hash is added.
        return (this.data.hashCode() * 31) + this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "Device(data=" + this.data + ", mode=" + this.mode + ")";
    }
}
