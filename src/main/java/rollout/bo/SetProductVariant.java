/*
 * Pairs a content type string with a nested SetProductVariantContent and lets
 * kotlinx.serialization write and read that pair. The nested serializer's serialize writes the
 * string at index 0, then passes the nested value to SetProductVariantContent's serializer at
 * index 1. deserialize collects whichever elements appear and sets a mask bit for each one. The
 * constructor then refuses the object unless both bits are present. The Companion exposes the
 * single serializer instance.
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
public final class SetProductVariant {
    public static final Companion Companion = new Companion();
    public final SetProductVariantContent content;
    public final String contentType;

    /**
     * seen uses bit 0 for contentType and bit 1 for content. With both present it equals 3;
     * reading only contentType gives 1, and 1 & 3 = 1 sends control into the failure branch.
     */
    public SetProductVariant(int seen, String contentType, SetProductVariantContent content) {
        // both fields are required
        if (3 != (seen & 3)) {
            b1_2.R(seen, 3, SetProductVariantSerializer.descriptor);
            // The throw ensures this path never falls through to the assignments.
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
        if (!(other instanceof SetProductVariant)) {
            return false;
        }
        SetProductVariant setProductVariant = (SetProductVariant) other;
        String otherContentType = setProductVariant.contentType;
        String ownContentType = this.contentType;
        // The nested content is compared through its own equals after contentType matches.
        return Intrinsics.a(ownContentType, otherContentType) && Intrinsics.a(this.content, setProductVariant.content);
    }

    @Override
    public final int hashCode() {
        // Dereferencing both fields means a null field would throw; 31 is the multiplier applied
        // to the contentType hash.
        return this.content.hashCode() + (this.contentType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The nested content is included in the output through its own toString.
        return "SetProductVariant(contentType=" + this.contentType + ", content=" + this.content + ")";
    }

    public static final class SetProductVariantSerializer implements GeneratedSerializer {
        public static final SetProductVariantSerializer INSTANCE = new SetProductVariantSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The elements are added in the order that fixes their indices, 0 for contentType and
            // 1 for content, and neither is optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Body.SetProductVariant", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("contentType", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder valueWriter, Object _value) {
            SetProductVariant _value2 = (SetProductVariant) _value;
            Intrinsics.f("encoder", valueWriter);
            Intrinsics.f("value", _value2);
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = valueWriter.beginStructure(serialDesc);
            Companion companion = SetProductVariant.Companion;
            Intrinsics.f("output", output);
            Intrinsics.f("serialDesc", serialDesc);
            output.encodeStringElement(serialDesc, 0, _value2.contentType);
            // The nested type is encoded inside this structure through SetProductVariantContent's
            // own serializer.
            output.encodeSerializableElement(serialDesc, 1, SetProductVariantContent.SetProductVariantContentSerializer.INSTANCE, _value2.content);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order here must follow the descriptor's element order.
            return new KSerializer[]{StringSerializer.INSTANCE, SetProductVariantContent.SetProductVariantContentSerializer.INSTANCE};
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
            SetProductVariantContent content = null;
            // Decoding repeats until the decoder reports -1; each recognised index stores its
            // value and sets its bit.
            while (readAll) {
                idx = input.decodeElementIndex(serialDesc);
                if (idx == -1) {
                    readAll = false;
                } else if (idx == 0) {
                    contentType = input.decodeStringElement(serialDesc, 0);
                    bitMask0 |= 1;
                } else if (idx == 1) {
                    // The current content is passed as the previous value and is still null unless
                    // index 1 occurs more than once.
                    content = (SetProductVariantContent) input.decodeSerializableElement(serialDesc, 1, SetProductVariantContent.SetProductVariantContentSerializer.INSTANCE, content);
                    bitMask0 |= 2;
                } else {
                    // An index outside this descriptor's two elements aborts decoding.
                    throw new UnknownFieldException(idx);
                }
            }
            input.endStructure(serialDesc);
            // Missing elements are detected in the constructor through the mask.
            return new SetProductVariant(bitMask0, contentType, content);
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
        public final KSerializer<SetProductVariant> serializer() {
            return SetProductVariantSerializer.INSTANCE;
        }
    }
}
