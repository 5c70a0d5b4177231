/*
 * Wraps an operation's type name and gives it a serializer that writes it as a bare string rather
 * than as an object. A Header placed at index 0 therefore becomes the plain value of the "type"
 * key. Equality and hashing follow the type string alone, and a null type is included in both.
 */
package rollout.bo;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The "type" element at index 0 of every operation: the operation's serial name
 * ("setEncryptionKey", "firmwareSoftwareTransferData", ...). Its JSON form is that string, so the
 * same "type" key also tells Operation's sealed serializer which operation an object is.
 */
@cn.l_2
public final class Header {
    public static final Companion Companion = new Companion();

    public final String type;

    public Header(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets two headers with a null type compare equal.
        return other instanceof Header && java.util.Objects.equals(type, ((Header) other).type);
    }

    @Override
    public int hashCode() {
        // This agrees with equals: a null type hashes to 0, and any other type hashes as its
        // string.
        return type == null ? 0 : type.hashCode();
    }

    @Override
    public String toString() {
        return "Header(type=" + type + ")";
    }

    public static final class Companion {
        public final cn.c_2<Header> serializer() {
            return HeaderSerializer.INSTANCE;
        }
    }

    public static final class HeaderSerializer implements gn.ShimSerializer<Header> {
        public static final HeaderSerializer INSTANCE = new HeaderSerializer();

        /**
         * A primitive STRING descriptor makes formats treat a Header as a single string value,
         * with no inner structure.
         */
        private static final SerialDescriptor descriptor =
                SerialDescriptorsKt.PrimitiveSerialDescriptor("com.meltevik.rollout.bo.Header", PrimitiveKind.STRING.INSTANCE);

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Header value) {
            // Only the type string is written; for example, Header("setEncryptionKey") is encoded
            // as "setEncryptionKey".
            encoder.encodeString(value.type);
        }

        @Override
        public Header deserialize(Decoder decoder) {
            // The decoded string becomes the whole header, so a round trip keeps the type
            // unchanged.
            return new Header(decoder.decodeString());
        }
    }
}
