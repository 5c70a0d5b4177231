/*
 * Wraps a content type string and a nested SetEncryptionKeyContent so that the pair can be written
 * and read with kotlinx.serialization. The serializer writes the string at element 0, then hands
 * element 1 to the nested type's own serializer. When decoding, it tracks which elements arrived
 * in a bit mask, and the constructor requires both. toString, equals and hashCode all rely on the
 * nested object's own implementations of those methods.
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
public final class SetEncryptionKey {
    public static final Companion Companion = new Companion();
    public final SetEncryptionKeyContent content;
    public final String contentType;

    /**
     * Bit 0 of seen marks contentType and bit 1 marks content. For example, a payload carrying
     * only content gives seen = 2, and 2 & 3 = 2, not 3, so construction fails.
     */
    public SetEncryptionKey(int seen, String contentType, SetEncryptionKeyContent content) {
        // both fields are required
        if (3 != (seen & 3)) {
            b1_2.R(seen, 3, SetEncryptionKeySerializer.descriptor);
            // The throw keeps the constructor from returning with a field unassigned.
            throw null;
        }
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetEncryptionKey)) {
            return false;
        }
        SetEncryptionKey setEncryptionKey = (SetEncryptionKey) other;
        String otherContentType = setEncryptionKey.contentType;
        String ownContentType = this.contentType;
        // content equality is delegated to SetEncryptionKeyContent's equals, so both types must
        // define equality consistently for this check to compare values.
        return Intrinsics.a(ownContentType, otherContentType) && Intrinsics.a(this.content, setEncryptionKey.content);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashing throws if either is null; the 31 multiplier
        // weights contentType ahead of content.
        return this.content.hashCode() + (this.contentType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The nested content is printed through its own toString.
        return "SetEncryptionKey(contentType=" + this.contentType + ", content=" + this.content + ")";
    }

    public static final class SetEncryptionKeySerializer implements GeneratedSerializer {
        public static final SetEncryptionKeySerializer INSTANCE = new SetEncryptionKeySerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Body.SetEncryptionKey", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("contentType", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder valueWriter, Object _value) {
            SetEncryptionKey _value2 = (SetEncryptionKey) _value;
            Intrinsics.f("encoder", valueWriter);
            Intrinsics.f("value", _value2);
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = valueWriter.beginStructure(serialDesc);
            Companion companion = SetEncryptionKey.Companion;
            Intrinsics.f("output", output);
            Intrinsics.f("serialDesc", serialDesc);
            output.encodeStringElement(serialDesc, 0, _value2.contentType);
            // The nested object is written with its own serializer as element 1 of this structure,
            // not as a separate top-level value.
            output.encodeSerializableElement(serialDesc, 1, SetEncryptionKeyContent.SetEncryptionKeyContentSerializer.INSTANCE, _value2.content);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers are listed in element order, the string first and then the nested type.
            return new KSerializer[]{StringSerializer.INSTANCE, SetEncryptionKeyContent.SetEncryptionKeyContentSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder valueReader) {
            Intrinsics.f("decoder", valueReader);
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = valueReader.beginStructure(serialDesc);
            input.S();
            boolean readAll = true;
            int bitMask0 = 0;
            int idx = 0;
            String contentType = null;
            SetEncryptionKeyContent content = null;
            while (readAll) {
                idx = input.decodeElementIndex(serialDesc);
                if (idx == -1) {
                    readAll = false;
                } else if (idx == 0) {
                    contentType = input.decodeStringElement(serialDesc, 0);
                    bitMask0 |= 1;
                } else if (idx == 1) {
                    // The previously decoded content, which is still null unless index 1 repeats,
                    // is passed as the old value to the nested decode.
                    content = (SetEncryptionKeyContent) input.decodeSerializableElement(serialDesc, 1, SetEncryptionKeyContent.SetEncryptionKeyContentSerializer.INSTANCE, content);
                    bitMask0 |= 2;
                } else {
                    // An unexpected index means the input does not fit this two-element
                    // descriptor.
                    throw new UnknownFieldException(idx);
                }
            }
            input.endStructure(serialDesc);
            // Completeness is checked in the constructor and not here.
            return new SetEncryptionKey(bitMask0, contentType, content);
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
        public final KSerializer<SetEncryptionKey> serializer() {
            return SetEncryptionKeySerializer.INSTANCE;
        }
    }
}
