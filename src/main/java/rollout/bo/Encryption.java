/*
 * Carries four settings of an encryption scheme, three strings and an integer keyLength, and
 * converts them to and from a serial form. The form has four elements, indexed 0 to 3 in field
 * order. EncryptionSerializer, reached through Companion.serializer(), writes every element with
 * writeObject. It reads them back in any order, setting bit 1, 2, 4 or 8 for each index it sees.
 * The seen0 constructor needs all four bits, so every key must be present in the input, but each
 * value may be null, and hashCode counts a null as 0.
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
import app.proto.internal.IntegerSerializer;
import app.proto.internal.TextSerializer;
import app.proto.io.FieldReader;
import app.proto.io.FieldWriter;
import app.proto.io.ValueReader;
import app.proto.io.ValueWriter;

import kotlinx.serialization.UnknownFieldException;

@SerialModel
public final class Encryption {

    /**
     * The single holder whose serializer() method returns the shared EncryptionSerializer.
     */
    public static final EncryptionCompanion Companion = new EncryptionCompanion();

    public final String aesBlocMode;

    public final String algorithm;

    public final String iv;

    /**
     * Boxed Integer rather than int, so a null decoded value can be stored.
     */
    public final Integer keyLength;

    public static final class EncryptionCompanion {

        public final ValueSerializer<Encryption> serializer() {
            return EncryptionSerializer.INSTANCE;
        }
    }

    public static final class EncryptionSerializer implements ClassSerializer {

        /**
         * Assigned before the descriptor is built, which is constructed with a reference to this
         * instance.
         */
        public static final EncryptionSerializer INSTANCE;

        public static final ClassDescriptor descriptor;

        static {
            EncryptionSerializer encryptionSerializer = new EncryptionSerializer();
            INSTANCE = encryptionSerializer;
            // Declares four elements, and the addElement calls below give them indices 0 to 3:
            // aesBlocMode, algorithm, iv, keyLength.
            ClassDescriptor pluginGeneratedSerialDescriptor = new ClassDescriptor("com.meltevik.rollout.bo.Encryption", encryptionSerializer, 4);
            // Every flag is false, matching mask 15 in the constructor, which requires all four
            // keys.
            pluginGeneratedSerialDescriptor.addElement("aesBlocMode", false);
            pluginGeneratedSerialDescriptor.addElement("algorithm", false);
            pluginGeneratedSerialDescriptor.addElement("iv", false);
            pluginGeneratedSerialDescriptor.addElement("keyLength", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(ValueWriter encoder, Object value) {
            Encryption encryption = (Encryption) value;
            ClassDescriptor generatedSerialDescriptor = descriptor;
            FieldWriter output = encoder.openNested(generatedSerialDescriptor);
            // One string serializer is reused for the three string elements.
            TextSerializer stringSerializer = TextSerializer.INSTANCE;
            output.writeObject(generatedSerialDescriptor, 0, stringSerializer, encryption.aesBlocMode);
            output.writeObject(generatedSerialDescriptor, 1, stringSerializer, encryption.algorithm);
            output.writeObject(generatedSerialDescriptor, 2, stringSerializer, encryption.iv);
            // keyLength uses the integer serializer at index 3, the last element written.
            output.writeObject(generatedSerialDescriptor, 3, IntegerSerializer.INSTANCE, encryption.keyLength);
            // Called once, after all four elements, on the descriptor opened above.
            output.skipField(generatedSerialDescriptor);
        }

        @Override
        public final ValueSerializer<?>[] childSerializers() {
            ValueSerializer[] kSerializerArr = new ValueSerializer[4];
            TextSerializer stringSerializer = TextSerializer.INSTANCE;
            // All four slots are nullable wrappers, in element order.
            kSerializerArr[0] = Serializers.nullable(stringSerializer);
            kSerializerArr[1] = Serializers.nullable(stringSerializer);
            kSerializerArr[2] = Serializers.nullable(stringSerializer);
            kSerializerArr[3] = Serializers.nullable(IntegerSerializer.INSTANCE);
            return kSerializerArr;
        }

        @Override
        public final Object deserialize(ValueReader decoder) {
            ClassDescriptor generatedSerialDescriptor = descriptor;
            FieldReader input = decoder.getNestedReader(generatedSerialDescriptor);
            input.reset();
            boolean loop = true;
            String str = null;
            String str2 = null;
            String str3 = null;
            Integer num = null;
            // Bit mask of the elements read: 1 for aesBlocMode, 2 for algorithm, 4 for iv and 8
            // for keyLength.
            int i = 0;
            while (loop) {
                // Returns the next element index, or -1 to stop; the order of elements in the
                // input does not matter.
                int i2 = input.readEnumValue(generatedSerialDescriptor);
                if (i2 == -1) {
                    loop = false;
                } else if (i2 == 0) {
                    str = (String) input.readObject(generatedSerialDescriptor, 0, TextSerializer.INSTANCE, str);
                    i |= 1;
                } else if (i2 == 1) {
                    str2 = (String) input.readObject(generatedSerialDescriptor, 1, TextSerializer.INSTANCE, str2);
                    i |= 2;
                } else if (i2 == 2) {
                    str3 = (String) input.readObject(generatedSerialDescriptor, 2, TextSerializer.INSTANCE, str3);
                    i |= 4;
                } else if (i2 != 3) {
                    // Indices outside 0 to 3 abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(i2);
                } else {
                    num = (Integer) input.readObject(generatedSerialDescriptor, 3, IntegerSerializer.INSTANCE, num);
                    i |= 8;
                }
            }
            input.skipField(generatedSerialDescriptor);
            // The locals are passed in field order, so str becomes aesBlocMode, str2 becomes
            // algorithm, str3 becomes iv and num becomes keyLength.
            return new Encryption(i, str, str2, str3, num);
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
    public Encryption(int seen0, String str, String str2, String str3, Integer num) {
        // Example: input missing iv gives 1 | 2 | 8 = 11, and 11 & 15 = 11 is not 15, so it
        // throws; all four keys give 15 and pass.
        if (15 != (seen0 & 15)) {
            SerializationExceptions.throwMissingFieldException(seen0, 15, EncryptionSerializer.descriptor);
        }
        this.aesBlocMode = str;
        this.algorithm = str2;
        this.iv = str3;
        this.keyLength = num;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Encryption)) {
            return false;
        }
        Encryption encryption = (Encryption) other;
        // Compares all four fields in declaration order and stops at the first mismatch.
        return Equality.areEqual(this.aesBlocMode, encryption.aesBlocMode) && Equality.areEqual(this.algorithm, encryption.algorithm) && Equality.areEqual(this.iv, encryption.iv) && Equality.areEqual(this.keyLength, encryption.keyLength);
    }

    @Override
    public final int hashCode() {
        String str = this.aesBlocMode;
        // Each field's hash, with 0 for null, is added and then multiplied by 31 before the next
        // one. With all fields null, the result is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.algorithm;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.iv;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.keyLength;
        return hashCode3 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all four fields, printing null for any unset value.
        return "Encryption(aesBlocMode=" + this.aesBlocMode + ", algorithm=" + this.algorithm + ", iv=" + this.iv + ", keyLength=" + this.keyLength + ")";
    }
}
