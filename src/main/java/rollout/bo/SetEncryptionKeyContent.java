/*
 * Holds a reference string that is serialized under the element name "$ref", and converts it to
 * and from a serial form with one element. SetEncryptionKeyContentSerializer, reached through
 * Companion.serializer(), writes the reference with writeString and reads it with readString,
 * using no nullable wrapper. It records the element's presence in bit 1. The seen0 constructor
 * rejects input without "$ref". Because reference is not final, reassigning it changes the results
 * of equals and hashCode for an instance that already exists.
 */
package rollout.bo;

import app.common.SerializationExceptions;
import app.httpmetrics.MessageFormatter;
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
public final class SetEncryptionKeyContent {

    /**
     * The single holder whose serializer() method returns the shared
     * SetEncryptionKeyContentSerializer.
     */
    public static final SetEncryptionKeyContentCompanion Companion = new SetEncryptionKeyContentCompanion();

    /**
     * Mutable, unlike a final field; changing it while the object sits in a hash-based collection
     * moves its hash.
     */
    public String reference;

    public static final class SetEncryptionKeyContentCompanion {

        public final ValueSerializer<SetEncryptionKeyContent> serializer() {
            return SetEncryptionKeyContentSerializer.INSTANCE;
        }
    }

    public static final class SetEncryptionKeyContentSerializer implements ClassSerializer {

        public static final SetEncryptionKeyContentSerializer INSTANCE;

        public static final ClassDescriptor descriptor;

        static {
            SetEncryptionKeyContentSerializer setEncryptionKeyContentSerializer = new SetEncryptionKeyContentSerializer();
            INSTANCE = setEncryptionKeyContentSerializer;
            ClassDescriptor pluginGeneratedSerialDescriptor = new ClassDescriptor("com.meltevik.rollout.bo.SetEncryptionKeyContent", setEncryptionKeyContentSerializer, 1);
            // The element is named "$ref" rather than after the field, so encoded input must use
            // that key; the false flag makes it required.
            pluginGeneratedSerialDescriptor.addElement("$ref", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(ValueWriter encoder, Object value) {
            SetEncryptionKeyContent setEncryptionKeyContent = (SetEncryptionKeyContent) value;
            ClassDescriptor generatedSerialDescriptor = descriptor;
            FieldWriter output = encoder.openNested(generatedSerialDescriptor);
            // Written as a plain string element, at index 0.
            output.writeString(generatedSerialDescriptor, 0, setEncryptionKeyContent.reference);
            output.skipField(generatedSerialDescriptor);
        }

        @Override
        public final ValueSerializer<?>[] childSerializers() {
            // A single non-nullable string slot, matching the writeString and readString calls.
            return new ValueSerializer[]{TextSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(ValueReader decoder) {
            ClassDescriptor generatedSerialDescriptor = descriptor;
            FieldReader input = decoder.getNestedReader(generatedSerialDescriptor);
            input.reset();
            boolean loop = true;
            // Bit 1 is set when "$ref" has been read.
            int i = 0;
            String str = null;
            while (loop) {
                // Yields 0 for the element or -1 to stop; any other index throws.
                int i2 = input.readEnumValue(generatedSerialDescriptor);
                if (i2 == -1) {
                    loop = false;
                } else if (i2 != 0) {
                    throw new UnknownFieldException(i2);
                } else {
                    str = input.readString(generatedSerialDescriptor, 0);
                    i |= 1;
                }
            }
            input.skipField(generatedSerialDescriptor);
            // Example: input lacking "$ref" leaves i = 0, so the constructor throws; with it, i =
            // 1.
            return new SetEncryptionKeyContent(i, str);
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
    public SetEncryptionKeyContent(int seen0, String str) {
        // The required mask is 1, the bit for index 0.
        if (1 != (seen0 & 1)) {
            SerializationExceptions.throwMissingFieldException(seen0, 1, SetEncryptionKeyContentSerializer.descriptor);
        }
        this.reference = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SetEncryptionKeyContent) && Equality.areEqual(this.reference, ((SetEncryptionKeyContent) other).reference);
    }

    @Override
    public final int hashCode() {
        // Dereferences reference directly, so it must be non-null when hashed.
        return this.reference.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the prefix, the value and the closing parenthesis to MessageFormatter.format.
        return MessageFormatter.format("SetEncryptionKeyContent(reference=", this.reference, ")");
    }
}
