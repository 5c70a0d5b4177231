/*
 * Holds one productVariant string and converts it to and from a serial form with a single required
 * element of the same name. SetProductVariantContentSerializer, obtained through
 * Companion.serializer(), writes it with writeString and reads it with readString, with no
 * nullable wrapper. It sets bit 1 when the element appears. The seen0 constructor throws when the
 * element is absent, and hashCode reads the field directly.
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
import app.text.StringBuilders;

import kotlinx.serialization.UnknownFieldException;

@SerialModel
public final class SetProductVariantContent {

    /**
     * The single holder whose serializer() method returns the shared
     * SetProductVariantContentSerializer.
     */
    public static final SetProductVariantContentCompanion Companion = new SetProductVariantContentCompanion();

    public final String productVariant;

    public static final class SetProductVariantContentCompanion {

        public final ValueSerializer<SetProductVariantContent> serializer() {
            return SetProductVariantContentSerializer.INSTANCE;
        }
    }

    public static final class SetProductVariantContentSerializer implements ClassSerializer {

        /**
         * Created first, because the descriptor below is built with a reference to it.
         */
        public static final SetProductVariantContentSerializer INSTANCE;

        public static final ClassDescriptor descriptor;

        static {
            SetProductVariantContentSerializer setProductVariantContentSerializer = new SetProductVariantContentSerializer();
            INSTANCE = setProductVariantContentSerializer;
            ClassDescriptor pluginGeneratedSerialDescriptor = new ClassDescriptor("com.meltevik.rollout.bo.SetProductVariantContent", setProductVariantContentSerializer, 1);
            // Index 0 is the only element, and the false flag marks it as required, matching mask
            // 1 in the constructor.
            pluginGeneratedSerialDescriptor.addElement("productVariant", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(ValueWriter encoder, Object value) {
            SetProductVariantContent setProductVariantContent = (SetProductVariantContent) value;
            ClassDescriptor generatedSerialDescriptor = descriptor;
            FieldWriter output = encoder.openNested(generatedSerialDescriptor);
            // Written as a plain string element, with no null handling of its own.
            output.writeString(generatedSerialDescriptor, 0, setProductVariantContent.productVariant);
            // Called once, after the single element, on the descriptor opened above.
            output.skipField(generatedSerialDescriptor);
        }

        @Override
        public final ValueSerializer<?>[] childSerializers() {
            // A non-nullable string slot, consistent with the readString call in deserialize.
            return new ValueSerializer[]{TextSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(ValueReader decoder) {
            ClassDescriptor generatedSerialDescriptor = descriptor;
            FieldReader input = decoder.getNestedReader(generatedSerialDescriptor);
            input.reset();
            boolean loop = true;
            // Bit 1 records that productVariant was read.
            int i = 0;
            String str = null;
            while (loop) {
                // Returns 0 for the element or -1 at the end; any other index is rejected below.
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
            // Example: an empty object gives i = 0, so construction throws; an object holding
            // productVariant gives i = 1.
            return new SetProductVariantContent(i, str);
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
    public SetProductVariantContent(int seen0, String str) {
        // Throws before the field is assigned whenever bit 1 is missing.
        if (1 != (seen0 & 1)) {
            SerializationExceptions.throwMissingFieldException(seen0, 1, SetProductVariantContentSerializer.descriptor);
        }
        this.productVariant = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Returns false for null or for any other type, and otherwise compares the single field.
        return (other instanceof SetProductVariantContent) && Equality.areEqual(this.productVariant, ((SetProductVariantContent) other).productVariant);
    }

    @Override
    public final int hashCode() {
        // Dereferences productVariant directly, so the field must be non-null when hashed.
        return this.productVariant.hashCode();
    }

    @Override
    public final String toString() {
        // Builds text of the form SetProductVariantContent(productVariant=…).
        return StringBuilders.appendAndBuild(new StringBuilder("SetProductVariantContent(productVariant="), this.productVariant, ")");
    }
}
