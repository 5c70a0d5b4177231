/*
 * Holds one string, secretKeyValue, and converts it to and from a serial form with one element of
 * the same name. SecurityDataSerializer, obtained through Companion.serializer(), writes that
 * element with writeObject and reads it back, setting bit 1 when it appears. The seen0 constructor
 * throws when the element is absent but keeps a present null value. hashCode returns 0 for null.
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
import app.proto.internal.TextSerializer;
import app.proto.io.FieldReader;
import app.proto.io.FieldWriter;
import app.proto.io.ValueReader;
import app.proto.io.ValueWriter;
import app.text.StringBuilders;

import kotlinx.serialization.UnknownFieldException;

@SerialModel
public final class SecurityData {

    /**
     * The single holder whose serializer() method returns the shared SecurityDataSerializer.
     */
    public static final SecurityDataCompanion Companion = new SecurityDataCompanion();

    public final String secretKeyValue;

    public static final class SecurityDataCompanion {

        public final ValueSerializer<SecurityData> serializer() {
            return SecurityDataSerializer.INSTANCE;
        }
    }

    public static final class SecurityDataSerializer implements ClassSerializer {

        /**
         * Assigned before the descriptor, because the descriptor is built with a reference to this
         * instance.
         */
        public static final SecurityDataSerializer INSTANCE;

        public static final ClassDescriptor descriptor;

        static {
            SecurityDataSerializer securityDataSerializer = new SecurityDataSerializer();
            INSTANCE = securityDataSerializer;
            ClassDescriptor pluginGeneratedSerialDescriptor = new ClassDescriptor("com.meltevik.rollout.bo.SecurityData", securityDataSerializer, 1);
            // The only element, at index 0; the false flag matches the constructor's requirement
            // that it be present.
            pluginGeneratedSerialDescriptor.addElement("secretKeyValue", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(ValueWriter encoder, Object value) {
            SecurityData securityData = (SecurityData) value;
            ClassDescriptor generatedSerialDescriptor = descriptor;
            FieldWriter output = encoder.openNested(generatedSerialDescriptor);
            // The field is written as an object element with the text serializer, so the encoder
            // receives the nullable value as it is.
            output.writeObject(generatedSerialDescriptor, 0, TextSerializer.INSTANCE, securityData.secretKeyValue);
            // Called once, after the single element, on the same descriptor that was opened.
            output.skipField(generatedSerialDescriptor);
        }

        @Override
        public final ValueSerializer<?>[] childSerializers() {
            // One nullable string slot, which lets a null value pass decoding.
            return new ValueSerializer[]{Serializers.nullable(TextSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(ValueReader decoder) {
            ClassDescriptor generatedSerialDescriptor = descriptor;
            FieldReader input = decoder.getNestedReader(generatedSerialDescriptor);
            input.reset();
            boolean loop = true;
            // Bit 1 records that secretKeyValue was read.
            int i = 0;
            String str = null;
            while (loop) {
                // Yields 0 for the element or -1 at the end; any other index is rejected below.
                int i2 = input.readEnumValue(generatedSerialDescriptor);
                if (i2 == -1) {
                    loop = false;
                } else if (i2 != 0) {
                    throw new UnknownFieldException(i2);
                } else {
                    str = (String) input.readObject(generatedSerialDescriptor, 0, TextSerializer.INSTANCE, str);
                    i |= 1;
                }
            }
            input.skipField(generatedSerialDescriptor);
            // Example: an empty object gives i = 0, which fails the constructor's check; a present
            // key with a null value gives i = 1.
            return new SecurityData(i, str);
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
    public SecurityData(int seen0, String str) {
        // Only the presence of the key is checked, not the value.
        if (1 != (seen0 & 1)) {
            SerializationExceptions.throwMissingFieldException(seen0, 1, SecurityDataSerializer.descriptor);
        }
        this.secretKeyValue = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Returns false for a null or different-typed argument; otherwise it compares the one
        // field.
        return (other instanceof SecurityData) && Equality.areEqual(this.secretKeyValue, ((SecurityData) other).secretKeyValue);
    }

    @Override
    public final int hashCode() {
        String str = this.secretKeyValue;
        // A null secretKeyValue hashes to 0.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Builds text of the form SecurityData(secretKeyValue=…) from the field's current value.
        return StringBuilders.appendAndBuild(new StringBuilder("SecurityData(secretKeyValue="), this.secretKeyValue, ")");
    }
}
