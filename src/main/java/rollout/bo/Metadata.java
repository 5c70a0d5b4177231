/*
 * Represents one key and value pair of strings, either of which may be null, and converts it to
 * and from kotlinx.serialization structures. Its serializer writes both fields as nullable string
 * elements at indices 0 and 1. When decoding, it marks each index it meets in a bit mask, and the
 * constructor checks that mask. Equality and hashing treat null fields as ordinary values, so two
 * pairs with the same nulls compare equal.
 */
package rollout.bo;

import cn.KSerializer;
import cn.Serializable;
import d0.b1_2;
import en.SerialDescriptor;
import app.proto.io.CompositeDecoder;
import app.proto.io.CompositeEncoder;
import app.proto.io.Decoder;
import app.proto.io.Encoder;
import gn.GeneratedSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import zj.Intrinsics;

@Serializable
public final class Metadata {
    public static final Companion Companion = new Companion();
    public final String key;
    public final String value;

    /**
     * Bit 0 of seen stands for key and bit 1 for value, and both must be set. An element that is
     * present with a null value still sets its bit, so a null key passes this check while a
     * missing key does not.
     */
    public Metadata(int seen, String key, String value) {
        // both fields are required
        if (3 != (seen & 3)) {
            b1_2.R(seen, 3, MetadataSerializer.descriptor);
            // The throw ensures the constructor cannot return with its fields unassigned.
            throw null;
        }
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        return androidx.activity.f_2.b(new StringBuilder("Metadata(key=").append(this.key).append(", value="), this.value, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Metadata)) {
            return false;
        }
        Metadata metadata = (Metadata) other;
        String otherKey = metadata.key;
        String ownKey = this.key;
        // Keys are compared first, then values; an object of any other type is never equal.
        return Intrinsics.a(ownKey, otherKey) && Intrinsics.a(this.value, metadata.value);
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        // A null field counts as 0, so this never throws. For example, key null and value "a"
        // gives 0 * 31 + 97 = 97.
        int hashCode = (key == null ? 0 : key.hashCode()) * 31;
        String value = this.value;
        return hashCode + (value != null ? value.hashCode() : 0);
    }

    public static final class MetadataSerializer implements GeneratedSerializer {
        public static final MetadataSerializer INSTANCE = new MetadataSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element order fixes the indices used by both serialize and deserialize; neither
            // element is marked optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Metadata", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("key", false);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder valueWriter, Object _value) {
            Metadata _value2 = (Metadata) _value;
            Intrinsics.f("encoder", valueWriter);
            Intrinsics.f("value", _value2);
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = valueWriter.beginStructure(serialDesc);
            Companion companion = Metadata.Companion;
            Intrinsics.f("output", output);
            Intrinsics.f("serialDesc", serialDesc);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Nullable element encoding is used so that a null key or value can be written, which
            // encodeStringElement would not allow.
            output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, _value2.key);
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, _value2.value);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{dn.a_2.c(stringSerializer), dn.a_2.c(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder valueReader) {
            Intrinsics.f("decoder", valueReader);
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = valueReader.beginStructure(serialDesc);
            // The flags start empty, and each local stays null until its element is decoded.
            input.S();
            boolean readAll = true;
            int bitMask0 = 0;
            int idx = 0;
            String key = null;
            String value = null;
            while (readAll) {
                idx = input.decodeElementIndex(serialDesc);
                if (idx == -1) {
                    readAll = false;
                } else if (idx == 0) {
                    // The current local is passed as the previous value; it is still null unless
                    // the same index occurs twice in the input.
                    key = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, key);
                    bitMask0 |= 1;
                } else if (idx == 1) {
                    value = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value);
                    bitMask0 |= 2;
                } else {
                    // An index outside 0 and 1 does not belong to this descriptor, so decoding is
                    // aborted.
                    throw new UnknownFieldException(idx);
                }
            }
            input.endStructure(serialDesc);
            // Both raw values and the mask go to the constructor, which rejects the object if
            // either element never appeared.
            return new Metadata(bitMask0, key, value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void b() {
        }
    }

    public static final class Companion {
        public final KSerializer<Metadata> serializer() {
            return MetadataSerializer.INSTANCE;
        }
    }
}
