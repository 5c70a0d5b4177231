/*
 * Holds a piece of software's optional id, version, variant and installation date and converts it
 * to and from structured data through kotlinx.serialization. Software.Companion.serializer()
 * returns the single SoftwareSerializer, whose descriptor lists four optional elements in a fixed
 * order. Decoding reads elements in whatever order the decoder gives them, records each one read
 * as a bit, and builds the object through the mask-taking constructor, which nulls every field
 * whose bit is clear. Encoding writes each element that is non-null or that the format wants
 * written even at its default. The date element uses DateSerializer in both directions.
 */
package app.model;

import app.serializer.DateSerializer;

import d0.b1_2;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Software {
    public static final SoftwareCompanion Companion = new SoftwareCompanion();

    /**
     * Null means absent; the same holds for the other three fields.
     */
    public final String softwareId;

    public final String version;

    public final String variant;

    public final Date installationDate;

    /**
     * Used by deserialize, with seen0 bits 1 for softwareId, 2 for version, 4 for variant and 8
     * for installationDate. A value whose bit is clear is replaced by null, so seen0 = 9 keeps the
     * id and date and nulls version and variant.
     */
    public Software(int seen0, String softwareId, String version, String variant, @Serializable(with = DateSerializer.class) Date installationDate) {
        // Never true: no field is required.
        if ((seen0 & 0) != 0) {
            b1_2.R(seen0, 0, SoftwareSerializer.descriptor);
            throw null;
        }
        this.softwareId = (seen0 & 1) == 0 ? null : softwareId;
        this.version = (seen0 & 2) == 0 ? null : version;
        this.variant = (seen0 & 4) == 0 ? null : variant;
        this.installationDate = (seen0 & 8) == 0 ? null : installationDate;
    }

    /**
     * Stores the four values as given, nulls included, without any checks.
     */
    public Software(String softwareId, String version, String variant, Date installationDate) {
        this.softwareId = softwareId;
        this.version = version;
        this.variant = variant;
        this.installationDate = installationDate;
    }

    public Software() {
        // All fields null, the same value that decoding an empty structure gives, since there seen
        // stays 0.
        this(null, null, null, null);
    }

    /**
     * Fields are compared in element order with Intrinsics.areEqual, so two nulls match and two
     * Dates match when Date.equals holds for them.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Software) {
                if (!Intrinsics.areEqual(this.softwareId, ((Software) other).softwareId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.version, ((Software) other).version)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.variant, ((Software) other).variant)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.installationDate, ((Software) other).installationDate)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The result is ((h(id) * 31 + h(version)) * 31 + h(variant)) * 31 + h(date), with 0 for
        // each null field; new Software() hashes to 0.
        int idHash = (this.softwareId == null ? 0 : this.softwareId.hashCode()) * 31;
        String version = this.version;
        int versionHash = (idHash + (version == null ? 0 : version.hashCode())) * 31;
        String variant = this.variant;
        int variantHash = (versionHash + (variant == null ? 0 : variant.hashCode())) * 31;
        Date date = this.installationDate;
        return variantHash + (date != null ? date.hashCode() : 0);
    }

    public final String toString() {
        // Null fields print as null, and the date prints through Date.toString.
        return "Software(softwareId=" + this.softwareId + ", version=" + this.version + ", variant=" + this.variant + ", installationDate=" + this.installationDate + ")";
    }

    public static final class SoftwareCompanion {
        public final KSerializer<Software> serializer() {
            return SoftwareSerializer.instance;
        }
    }

    /**
     * Stateless; the single instance and the descriptor are created together in the static block.
     */
    public static final class SoftwareSerializer implements GeneratedSerializer, gn.ShimSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;

        public static final SoftwareSerializer instance;

        static {
            SoftwareSerializer SoftwareSerializer = new SoftwareSerializer();
            instance = SoftwareSerializer;
            // The element count 4 must match the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltevik.tyne.bo.Software", SoftwareSerializer, 4);
            // The position of each call is the index that deserialize and serialize switch on, so
            // this order must stay in step with both; true lets input leave the element out.
            pluginGeneratedSerialDescriptor.addElement("softwareId", true);
            pluginGeneratedSerialDescriptor.addElement("version", true);
            pluginGeneratedSerialDescriptor.addElement("variant", true);
            pluginGeneratedSerialDescriptor.addElement("installationDate", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            String softwareId = null;
            int reading = 1;
            String version = null;
            Date installationDate = null;
            String variant = null;
            int seen = 0;
            // Read fields in any order until the decoder reports the end (-1).
            while (reading != 0) {
                // Each index selects the field to read. A repeated element replaces the earlier
                // value, and the bit set after the read records that the element was present for
                // the constructor.
                int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    softwareId = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, softwareId);
                    seen |= 1;
                } else if (index == 1) {
                    version = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, version);
                    seen |= 2;
                } else if (index == 2) {
                    variant = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, variant);
                    seen |= 4;
                } else if (index == 3) {
                    // The date is read with DateSerializer.instance, the same serializer that
                    // serialize writes it with, so the two directions stay matched.
                    installationDate = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DateSerializer.instance, installationDate);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 3 is not described by the descriptor, so decoding
                    // stops with an exception.
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Input with only version and installationDate gives seen = 2 | 8 = 10, so softwareId
            // and variant stay null.
            return new Software(seen, softwareId, version, variant, installationDate);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter((Software) value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            SoftwareCompanion companion = Software.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // A field is written when the format asks for it or when it is set.
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || ((Software) value).softwareId != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, ((Software) value).softwareId);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || ((Software) value).version != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, ((Software) value).version);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || ((Software) value).variant != null) {
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, ((Software) value).variant);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || ((Software) value).installationDate != null) {
                // Only a non-null date, or a format asking for defaults, reaches DateSerializer
                // here; a null date is otherwise left out of the output.
                beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DateSerializer.instance, ((Software) value).installationDate);
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Nullable wrappers in element order: three strings and then the date, matching the
            // serializers used in decode and encode.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DateSerializer.instance)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Software takes no type parameters, so the array is empty.
            return new KSerializer[0];
        }
    }
}
