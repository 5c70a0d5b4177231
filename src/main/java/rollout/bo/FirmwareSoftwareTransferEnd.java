/*
 * Carries three nullable values, contentType and code as strings and content as a Boolean, and
 * converts them to and from an encoded structure. The nested serializer declares contentType, code
 * and content at indices 0, 1 and 2, and serialize writes them in that order. deserialize reads
 * elements in whatever order the decoder reports them and records each one in a three-bit mask.
 * The mask and the values go to the constructor, which assigns the fields only when all three bits
 * are set. The companion exposes the single serializer instance.
 */
package rollout.bo;

import cn.KSerializer;
import cn.Serializable;

import d0.SerializationHelpers;

import dn.BuiltinSerializersKt;

import en.SerialDescriptor;

import app.proto.io.CompositeDecoder;
import app.proto.io.CompositeEncoder;
import app.proto.io.Decoder;
import app.proto.io.Encoder;

import gn.BooleanSerializer;
import gn.GeneratedSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import zj.Intrinsics;

@Serializable
public final class FirmwareSoftwareTransferEnd {
    public final String code;
    public final String contentType;
    /**
     * The field is a Boolean object rather than a boolean, so a null content can be carried
     * through serialization.
     */
    public final Boolean content;
    public static final FirmwareSoftwareTransferEndCompanion Companion = new FirmwareSoftwareTransferEndCompanion();

    @Override
    public boolean equals(Object obj) {
        // There is no reference shortcut, so the type test comes first; null or an object of any
        // other class yields false.
        if (!(obj instanceof FirmwareSoftwareTransferEnd)) {
            return false;
        }
        FirmwareSoftwareTransferEnd firmwareSoftwareTransferEnd = (FirmwareSoftwareTransferEnd) obj;
        // All three fields take part, matching the three fields combined in hashCode.
        return Intrinsics.areEqual(this.contentType, firmwareSoftwareTransferEnd.contentType) && Intrinsics.areEqual(this.code, firmwareSoftwareTransferEnd.code) && Intrinsics.areEqual(this.content, firmwareSoftwareTransferEnd.content);
    }

    @Override
    public int hashCode() {
        String str = this.contentType;
        // The hash combines contentType, code and content in that order with multiplier 31, and
        // each null field counts as 0. An instance whose fields are all null therefore hashes to
        // (0 * 31 + 0) * 31 + 0 = 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.code;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.content;
        return iHashCode2 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields are listed in element order, contentType first, rather than in declaration order.
        return "FirmwareSoftwareTransferEnd(contentType=" + this.contentType + ", code=" + this.code + ", content=" + this.content + ")";
    }

    public static final class FirmwareSoftwareTransferEndSerializer implements GeneratedSerializer {
        public static final FirmwareSoftwareTransferEndSerializer instance = new FirmwareSoftwareTransferEndSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // There are three element slots. Their indices follow the addElement calls below, and
            // serialize, deserialize and the mask bits all rely on these indices.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Response.FirmwareSoftwareTransferEnd", FirmwareSoftwareTransferEnd.FirmwareSoftwareTransferEndSerializer.instance, 3);
            // Every element is marked not optional, and the constructor's mask of 7 enforces this.
            pluginGeneratedSerialDescriptor.addElement("contentType", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

		// Écrit les champs de l'objet dans l'encodeur
        @Override
        public void serialize(Encoder encoder, Object value) {
            FirmwareSoftwareTransferEnd firmwareSoftwareTransferEnd = (FirmwareSoftwareTransferEnd) value;
            Intrinsics.checkNotNullParameter("encoder", encoder);
            Intrinsics.checkNotNullParameter("value", firmwareSoftwareTransferEnd);
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = FirmwareSoftwareTransferEnd.FirmwareSoftwareTransferEndSerializer.descriptor;
            CompositeEncoder fieldWriterOpenNested = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            FirmwareSoftwareTransferEndCompanion companion = FirmwareSoftwareTransferEnd.Companion;
            Intrinsics.checkNotNullParameter("output", fieldWriterOpenNested);
            Intrinsics.checkNotNullParameter("serialDesc", pluginGeneratedSerialDescriptor);
            // Each index and serializer must line up with the descriptor: 0 is contentType, 1 is
            // code and 2 is content. Changing these indices without the descriptor would put
            // values under the wrong element names.
            fieldWriterOpenNested.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, firmwareSoftwareTransferEnd.contentType);
            fieldWriterOpenNested.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, firmwareSoftwareTransferEnd.code);
            fieldWriterOpenNested.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, BooleanSerializer.INSTANCE, firmwareSoftwareTransferEnd.content);
            fieldWriterOpenNested.endStructure(pluginGeneratedSerialDescriptor);
        }


        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order mirrors the element indices, and every entry is nullable, as in serialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        // Lit les champs depuis le décodeur et construit l'objet
        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter("decoder", decoder);
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = FirmwareSoftwareTransferEnd.FirmwareSoftwareTransferEndSerializer.descriptor;
            CompositeDecoder fieldReaderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            fieldReaderBeginStructure.decodeSequentially();
            // next, next2 and next3 hold contentType, code and content, and i2 gathers one bit per
            // element seen.
            Object next = null;
            boolean z = true;
            Object next2 = null;
            Object next3 = null;
            int i2 = 0;
            while (z) {
                // An index of -1 ends the loop. Indices 0, 1 and 2 set bits 1, 2 and 4, and any
                // other index throws UnknownFieldException.
                int iReadEnumValue = fieldReaderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (iReadEnumValue == -1) {
                    z = false;
                } else if (iReadEnumValue == 0) {
                    // The earlier value is passed back in, so a repeated element is decoded
                    // against it and its bit is simply set again.
                    next = fieldReaderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, next);
                    i2 = i2 | 1;
                } else if (iReadEnumValue != 1) {
                    if (iReadEnumValue != 2) {
                        throw new UnknownFieldException(iReadEnumValue);
                    }
                    next3 = fieldReaderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, BooleanSerializer.INSTANCE, next3);
                    i2 = i2 | 4;
                } else {
                    next2 = fieldReaderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, next2);
                    i2 = i2 | 2;
                }
            }
            fieldReaderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Example: reading code and content but no contentType gives i2 = 2 | 4 = 6, which the
            // constructor rejects because 6 & 7 is not 7.
            return new FirmwareSoftwareTransferEnd(i2, (String) next, (String) next2, (Boolean) next3);
        }

        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public void typeParametersSerializers() {
        }
    }

    public static final class FirmwareSoftwareTransferEndCompanion {
        public final KSerializer<FirmwareSoftwareTransferEnd> serializer() {
            return FirmwareSoftwareTransferEndSerializer.instance;
        }
    }

    // Le masque seen1 indique les champs lus ; les trois champs sont obligatoires
    public FirmwareSoftwareTransferEnd(int seen1, String contentType, String code, Boolean content) {
        // The mask 7 covers bits 0 to 2 and higher bits are ignored, so seen1 = 15 passes.
        if (7 == (seen1 & 7)) {
            this.contentType = contentType;
            this.code = code;
            this.content = content;
            return;
        }
        // If throwMissingField returns, throw null raises NullPointerException, so a returned
        // object never has unset final fields.
        SerializationHelpers.throwMissingField(seen1, 7, FirmwareSoftwareTransferEnd.FirmwareSoftwareTransferEndSerializer.descriptor);
        throw null;
    }
}
