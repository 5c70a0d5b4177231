/*
 * Turns serialized AES-GCM-SIV key records into key objects, wraps proto keys as key
 * serializations, and hands out a shared scheduled executor. parseParameters checks the type URL,
 * parses the proto bytes, accepts only version 0 and 16- or 32-byte keys, maps the output prefix
 * ordinal to a variant, and then fills a key builder with the parameters, key bytes and id
 * requirement from the serialization. The three interface methods share no state, so they can be
 * called in any order.
 */
package app.crypto;

import androidx.datastore.preferences.protobuf.m_2;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.protobuf.b1_2;

import app.update.ProtoKey;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import aead.AesGcmSivKey;
import aead.AesGcmSivParameters;

import executor.ExecutorContext;
import executor.ExecutorProvider;

import keys.KeySerialization;
import keys.KeySerializer;
import keys.KeySerializations;

import serialization.ParametersSerialization;
import serialization.ParametersSerializer;
import serialization.ProtoParametersSerialization;

import proto.AesGcmSivKeyProto;
import proto.OutputPrefixType;

import secret.SecretKeyBytes;

import bytes.SecretBytes;

public final class AesGcmSivKeyManager implements ParametersSerializer.Parser, KeySerializer, ExecutorProvider {
    @Override
    public KeySerialization toKeySerialization(Object keyObj) {
        // The cast throws ClassCastException for anything that is not a ProtoKey.
        ProtoKey key = (ProtoKey) keyObj;
        return KeySerializations.create(b1_2.b(key));
    }

    @Override
    public m_2 parseParameters(ParametersSerialization ps) throws GeneralSecurityException {
        ProtoParametersSerialization serialization = (ProtoParametersSerialization) ps;

        // A wrong URL raises an unchecked IllegalArgumentException, not the declared
        // GeneralSecurityException, so callers catching only the checked type will not see it.
        if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
        }

        Integer keySizeBytes;
        AesGcmSivParameters.Variant variant = AesGcmSivParameters.Variant.NO_PREFIX;
        try {
            AesGcmSivKeyProto proto = AesGcmSivKeyProto.parseFrom(serialization.value, com.google.crypto.tink.shaded.protobuf.n_2.a());
            // The version and key-size checks throw inside the try, but they are not
            // InvalidProtocolBufferException, so they pass through the catch unchanged.
            if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            int keySize = proto.getKey().size();
            // Only the byte length decides validity, so a 24-byte key is rejected here even though
            // it is a valid AES length.
            if (keySize != 16 && keySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
            }

            keySizeBytes = keySize;
            OutputPrefixType prefixType = serialization.outputPrefixType;
            // Ordinal 3 keeps the default variant
            int ordinal = prefixType.ordinal();
            // Ordinal 1 selects TINK, and ordinals 2 and 4 select CRUNCHY. Any other ordinal
            // besides 3 throws, and the message reports the prefix number rather than the ordinal.
            if (ordinal != 1) {
                if (ordinal == 2 || ordinal == 4) {
                    variant = AesGcmSivParameters.Variant.CRUNCHY;
                } else if (ordinal != 3) {
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                }
            } else {
                variant = AesGcmSivParameters.Variant.TINK;
            }

            if (keySizeBytes == null) {
                throw new GeneralSecurityException("Key size is not set");
            }

            AesGcmSivParameters parameters = new AesGcmSivParameters(keySizeBytes, variant);
            AesGcmSivKey.Builder builder = new AesGcmSivKey.Builder();
            builder.parameters = parameters;
            builder.keyBytes = new SecretKeyBytes(4, SecretBytes.copyFrom(proto.getKey().G()));
            // The id requirement is copied unchanged from the serialization, so the built key
            // carries whatever the caller supplied.
            builder.idRequirement = serialization.idRequirement;

            return builder.build();

        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
        }
    }

    /**
     * Computes (f - f2) * f3 + f4. For example, lerp(5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    @Override
    public Object getScheduledExecutor(ExecutorContext executorContext) {
        // The executor context is ignored, and every call returns whatever the shared
        // ExecutorsRegistrar.b supplier yields.
        return ExecutorsRegistrar.b.get();
    }
}
