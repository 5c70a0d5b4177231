/*
 * Holds a content type string and a content string as an immutable value that
 * kotlinx.serialization can write and read. The nested serializer writes contentType at element
 * index 0 and content at index 1. It reads them back in whatever order the decoder yields them,
 * recording each index it sees as a bit in a mask. The constructor takes that mask and rejects the
 * object unless both bits are set. The Companion returns the single serializer instance, whose
 * static descriptor is shared by encoding, decoding and the constructor's failure path.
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
public final class FirmwareSoftwareTransferData {
    public static final Companion Companion = new Companion();
    public final String content;
    public final String contentType;

    /**
     * The seen mask has bit 0 for contentType and bit 1 for content; bits above 1 are ignored by
     * the & 3. For example, input holding only contentType gives seen = 1, and 1 & 3 = 1, not 3,
     * so the failure branch runs.
     */
    public FirmwareSoftwareTransferData(int seen, String contentType, String content) {
        // both fields are required
        if (3 != (seen & 3)) {
            b1_2.R(seen, 3, FirmwareSoftwareTransferDataSerializer.descriptor);
            // Throwing here means the constructor never completes with a field left unassigned,
            // even if the call above returns.
            throw null;
        }
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public final String toString() {
        return androidx.activity.f_2.b(new StringBuilder("FirmwareSoftwareTransferData(contentType=").append(this.contentType).append(", content="), this.content, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirmwareSoftwareTransferData)) {
            return false;
        }
        FirmwareSoftwareTransferData body = (FirmwareSoftwareTransferData) other;
        String otherContentType = body.contentType;
        String ownContentType = this.contentType;
        // Both fields must match, contentType checked first; an object of any other type is never
        // equal.
        return Intrinsics.a(ownContentType, otherContentType) && Intrinsics.a(this.content, body.content);
    }

    @Override
    public final int hashCode() {
        // The field hashes are combined with a multiplier of 31, so swapping the two strings
        // usually changes the result; both fields are dereferenced, so a null field would throw
        // here.
        return this.content.hashCode() + (this.contentType.hashCode() * 31);
    }

    public static final class FirmwareSoftwareTransferDataSerializer implements GeneratedSerializer {
        public static final FirmwareSoftwareTransferDataSerializer INSTANCE = new FirmwareSoftwareTransferDataSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes the indices 0 and 1 that serialize and
            // deserialize use, and the false flag marks each element as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Body.FirmwareSoftwareTransferData", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("contentType", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder valueWriter, Object _value) {
            FirmwareSoftwareTransferData _value2 = (FirmwareSoftwareTransferData) _value;
            Intrinsics.f("encoder", valueWriter);
            Intrinsics.f("value", _value2);
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = valueWriter.beginStructure(serialDesc);
            Companion companion = FirmwareSoftwareTransferData.Companion;
            Intrinsics.f("output", output);
            Intrinsics.f("serialDesc", serialDesc);
            // Elements are written in index order, and endStructure must follow the last one to
            // close the structure opened above.
            output.encodeStringElement(serialDesc, 0, _value2.contentType);
            output.encodeStringElement(serialDesc, 1, _value2.content);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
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
            String content = null;
            // The loop runs until decodeElementIndex returns -1 for the end of the structure;
            // elements can arrive in any order, so each branch records its own bit rather than
            // relying on position.
            while (readAll) {
                idx = input.decodeElementIndex(serialDesc);
                if (idx == -1) {
                    readAll = false;
                } else if (idx == 0) {
                    contentType = input.decodeStringElement(serialDesc, 0);
                    bitMask0 |= 1;
                } else if (idx == 1) {
                    content = input.decodeStringElement(serialDesc, 1);
                    bitMask0 |= 2;
                } else {
                    // Any index other than 0 or 1 means the input does not match the descriptor,
                    // and decoding stops here.
                    throw new UnknownFieldException(idx);
                }
            }
            input.endStructure(serialDesc);
            // Missing elements are not rejected in this method; the constructor checks the mask
            // and fails if either bit is unset.
            return new FirmwareSoftwareTransferData(bitMask0, contentType, content);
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
        public final KSerializer<FirmwareSoftwareTransferData> serializer() {
            return FirmwareSoftwareTransferDataSerializer.INSTANCE;
        }
    }
}
