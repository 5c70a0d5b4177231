/*
 * Holds a single href string and converts it to and from an encoded structure. The nested
 * serializer's descriptor has one element, href, at index 0. serialize writes that element through
 * a composite encoder, and deserialize collects it while recording a bit mask of the elements it
 * has seen. deserialize then passes the value and the mask to the constructor, which sets href
 * only when bit 0 is present, so decoded input that lacks href never yields an object. The
 * companion's serializer() returns the shared serializer instance.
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

import gn.GeneratedSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import zj.Intrinsics;

@Serializable
public final class ConfigData {
    /**
     * This is the class's only state. It may be null, since it is written and read as a nullable
     * element, but it must have been present in the input.
     */
    public final String href;
    public static final ConfigDataCompanion Companion = new ConfigDataCompanion();

    @Override
    public String toString() {
        return "ConfigData(href=" + this.href + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigData)) {
            return false;
        }
        ConfigData configData = (ConfigData) obj;
        // Equality rests on href alone, so two instances with the same href are equal.
        return Intrinsics.areEqual(this.href, configData.href);
    }

    @Override
    public int hashCode() {
        String str = this.href;
        // A null href hashes to 0 rather than throwing.
        return str == null ? 0 : str.hashCode();
    }

    public static final class ConfigDataSerializer implements GeneratedSerializer {
        public static final ConfigDataSerializer instance = new ConfigDataSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance field is initialized before this static block, so the serializer
            // already exists when it is passed here; the descriptor has one element slot.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.ConfigData", ConfigDataSerializer.instance, 1);
            // Passing false marks href as not optional, which is why the constructor demands bit
            // 0.
            pluginGeneratedSerialDescriptor.addElement("href", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

    	// Écrit les champs de l'objet dans l'encodeur
        @Override
        public void serialize(Encoder encoder, Object value) {
            ConfigData configData = (ConfigData) value;
            Intrinsics.checkNotNullParameter("encoder", encoder);
            Intrinsics.checkNotNullParameter("value", configData);
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = ConfigDataSerializer.descriptor;
            CompositeEncoder fieldWriterOpenNested = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            ConfigDataCompanion companion = ConfigData.Companion;
            Intrinsics.checkNotNullParameter("output", fieldWriterOpenNested);
            Intrinsics.checkNotNullParameter("serialDesc", pluginGeneratedSerialDescriptor);
            // href is written at index 0 with the string serializer, and a null value is allowed.
            fieldWriterOpenNested.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, configData.href);
            fieldWriterOpenNested.endStructure(pluginGeneratedSerialDescriptor);
        }


        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers are listed in index order, each wrapped as nullable to match how
            // serialize and deserialize treat href.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        // Lit les champs depuis le décodeur et construit l'objet
        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter("decoder", decoder);
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = ConfigDataSerializer.descriptor;
            CompositeDecoder fieldReaderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            fieldReaderBeginStructure.decodeSequentially();
            boolean z = true;
            int i2 = 0;
            Object next = null;
            while (z) {
                // An index of -1 means the structure has no more elements; any index other than 0
                // throws UnknownFieldException.
                int iReadEnumValue = fieldReaderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (iReadEnumValue == -1) {
                    z = false;
                } else {
                    if (iReadEnumValue != 0) {
                        throw new UnknownFieldException(iReadEnumValue);
                    }
                    // The previous value is passed back, so a repeated href is decoded over it;
                    // setting bit 0 of i2 records that href was seen.
                    next = fieldReaderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, next);
                    i2 = i2 | 1;
                }
            }
            fieldReaderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Example: input containing href gives i2 = 1 and a built object, while an empty
            // structure leaves i2 = 0 and the constructor rejects it.
            return new ConfigData(i2, (String) next);
        }


        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public void typeParametersSerializers() {
        }
    }

    public static final class ConfigDataCompanion {
        public final KSerializer<ConfigData> serializer() {
            return ConfigDataSerializer.instance;
        }
    }

    // Le masque seen1 indique les champs lus ; href est obligatoire
    public ConfigData(int seen1, String href) {
        // Only bit 0 (value 1) of seen1 is checked and higher bits are ignored, so seen1 = 3 is
        // accepted but seen1 = 2 is not.
        if (1 == (seen1 & 1)) {
            this.href = href;
            return;
        }
        
        // throwMissingField receives the actual mask and the descriptor's element names. If it
        // returns, throw null raises NullPointerException, so no object with an unset href is ever
        // built.
        SerializationHelpers.throwMissingField(seen1, 1, ConfigData.ConfigDataSerializer.descriptor);
        throw null;
    }
}
