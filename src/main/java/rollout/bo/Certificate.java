/*
 * Pairs an Encryption value with a key string and serializes them as a two-element structure.
 * Element 0, encryption, goes through Encryption.EncryptionSerializer, and element 1, key, goes
 * through StringSerializer. Deserialization accepts the elements in whatever order the decoder
 * reports them. It sets bit 1 for encryption and bit 2 for key, and the constructor accepts the
 * result only when both bits are present (mask 3). equals, hashCode and toString each use both
 * fields, and a null field hashes as 0.
 */
package rollout.bo;

import cn.KSerializer;
import cn.Serializable;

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
public final class Certificate {

    public static final CertificateCompanion Companion = new CertificateCompanion();

    public final Encryption encryption;
    public final String key;

    public static final class CertificateSerializer implements GeneratedSerializer {

        public static final CertificateSerializer instance;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance is created first because the descriptor constructor below receives it.
            instance = new CertificateSerializer();
            // The count of 2 must match the two addElement calls, whose order makes encryption
            // index 0 and key index 1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltevik.rollout.bo.Certificate", instance, 2);
            serialDescriptor.addElement("encryption", false);
            serialDescriptor.addElement("key", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Certificate value = (Certificate) obj;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Each index and serializer pair here must match the same case in deserialize, or a
            // round trip would put values into the wrong field.
            output.P(serialDesc, 0, Encryption.EncryptionSerializer.INSTANCE, value.encryption);
            output.P(serialDesc, 1, StringSerializer.INSTANCE, value.key);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] d() {
            return new KSerializer[] {
                dn.a_2.c(Encryption.EncryptionSerializer.INSTANCE),
                dn.a_2.c(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Encryption encryption;
            boolean flag = true;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.S();
            encryption = null;
            // key is held as Object while looping and is cast to String when passed to the
            // constructor.
            Object key = null;
            int index = 0;
            // For example, reading key and then encryption gives mask 2, then 3. Input holding
            // only key stops at 2, which the constructor rejects.
            while (flag) {
                int readEnumValue = input.i0(serialDesc);
                switch (readEnumValue) {
                    case -1:
                        flag = false;
                        continue;
                    case 0:
                        // The previous value goes in as the last argument, and the returned value
                        // replaces it.
                        encryption = (Encryption)input.x(serialDesc, 0, Encryption.EncryptionSerializer.INSTANCE, encryption);
                        index |= 1;
                        continue;
                    case 1:
                        key = (String)input.x(serialDesc, 1, StringSerializer.INSTANCE, key);
                        index |= 2;
                        continue;
                    default:
                        // Any index outside 0..1 aborts decoding, rather than being skipped.
                        throw new UnknownFieldException(readEnumValue);
                }
            }
            
            input.endStructure(serialDesc);
            return new Certificate(index, encryption, (String) key);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void b() {

        }
        
    }

    public static final class CertificateCompanion {

        public final cn.KSerializer<Certificate> serializer() {
            return CertificateSerializer.instance;
        }
        
    }

    /**
     * Both bits must be set: seen = 3 stores the fields, while seen = 2 (key only) gives 2 & 3 =
     * 2, not 3, and ends in the throwing branch. Null values are not rejected here.
     */
    public Certificate(int seen, Encryption encryption, String key) {
        if (3 == (seen & 3)) {
            this.encryption = encryption;
            this.key = (String)key;
        } else {
            // d0.b1_2.R receives the mask seen, the required mask 3 and the descriptor; the throw
            // after it means the constructor never completes on this path.
            d0.b1_2.R(seen, 3, Certificate.CertificateSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Certificate)) {
            return false;
        }
        Certificate that = (Certificate) other;
        if (!Intrinsics.areEqual(this.encryption, that.encryption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, (String)that.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Encryption encryption = this.encryption;
        int encryptionHash = encryption == null ? 0 : encryption.hashCode();
        String key = this.key;
        // The result is 31 * encryptionHash + keyHash, with int overflow wrapping silently. For
        // example, a null encryption and a key hash of 7 give 7.
        return (encryptionHash * 31) + (key == null ? 0 : key.hashCode());
    }

    @Override
    public final String toString() {
        return "Certificate(encryption=" + this.encryption + ", key=" + this.key + ")";
    }
}
