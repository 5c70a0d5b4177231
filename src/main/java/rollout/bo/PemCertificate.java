/*
 * Wraps one nullable certificate string and converts it to and from a structured format through
 * the kotlinx.serialization encoder and decoder API. The serializer writes the string as element
 * 0. When decoding, it records whether that element was seen in a one-bit mask, which the
 * mask-checking constructor verifies. A second constructor builds an instance directly from a
 * string without any mask check.
 */
package rollout.bo;

import d0.b1_2;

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
public final class PemCertificate {
    public final String certificate;
    public static final PemCertificate.PemCertificateCompanion Companion = new PemCertificate.PemCertificateCompanion();

    /**
     * Bit 0 records the certificate element. Decoding an empty object leaves seen = 0, and 0 & 1 =
     * 0 is not 1, so b1_2.R receives 0, 1 and the descriptor.
     */
    public PemCertificate(int seen, String certificate) {
        // The single element is required.
        if (1 != (seen & 1)) {
            b1_2.R(seen, 1, PemCertificateSerializer.descriptor);
        }
        this.certificate = certificate;
    }

    /**
     * This constructor is for building an instance directly in code. Nothing here checks the
     * string's content or that it is non-null.
     */
    public PemCertificate(String certificate) {
        this.certificate = certificate;
    }

    @Override
    public final String toString() {
        return "PemCertificate(certificate=" + this.certificate + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PemCertificate)) {
            return false;
        }
        PemCertificate other = (PemCertificate) o;
        if (!Intrinsics.areEqual(this.certificate, other.certificate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null certificate hashes to 0, matching the null-safe comparison in equals.
        return this.certificate == null ? 0 : this.certificate.hashCode();
    }

    public static final class PemCertificateCompanion {
        public final KSerializer<PemCertificate> serializer() {
            return PemCertificate.PemCertificateSerializer.INSTANCE;
        }
    }

    public static final class PemCertificateSerializer implements GeneratedSerializer, gn.ShimSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        /**
         * Assigned in the static block, where it is created before the descriptor that takes it as
         * an argument.
         */
        public static final PemCertificate.PemCertificateSerializer INSTANCE;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            PemCertificate value = (PemCertificate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The single element is at index 0 and goes through the nullable string serializer, so
            // a null certificate can be encoded.
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.certificate);
            output.endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;

            Object certificate = null;
            while (reading) {
                // -1 ends the loop. Index 0 stores the string, passing any earlier value as the
                // previous one, and sets bit 0. Any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        certificate = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, certificate);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // endStructure closes the decoder's structure before the mask check in the constructor
            // runs.
            return new PemCertificate(seen, (String)certificate);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The nullable wrapper is consistent with the nullable element calls used in serialize
            // and deserialize.
            return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
        }

        static {
            PemCertificate.PemCertificateSerializer instance = new PemCertificate.PemCertificateSerializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.PemCertificate", INSTANCE, 1);
            // The element is non-optional, matching the required mask 1 checked in the
            // constructor.
            desc.addElement("certificate", false);
            descriptor = desc;
        }
    }
}
