/*
 * Verifies ECDSA signatures over text with a PEM-encoded EC public key. parsePublicKey passes the
 * PEM text, the header and footer markers and the platform line separator through helper calls,
 * then Base64-decodes the result as an X.509 key spec. verifySignature builds a SHA256withECDSA
 * verifier from that key, feeds it the digest string's bytes and checks the Base64 signature
 * against them.
 */
package app.crypto.signature;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import pm.l_2;
import pm.p_2;

import zj.i_2;

public final class SignatureVerifier {
    public static PublicKey parsePublicKey(String str) throws NoSuchAlgorithmException, InvalidKeySpecException {
        i_2.f("keyPEM", str);
        String Q = l_2.Q(str, "-----BEGIN PUBLIC KEY-----", "");
        String lineSeparator = System.lineSeparator();
        i_2.e("lineSeparator()", lineSeparator);
        String u0 = p_2.u0(l_2.Q(l_2.Q(Q, lineSeparator, ""), "-----END PUBLIC KEY-----", "")).toString();
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo encoding of an EC key, or
        // generatePublic throws InvalidKeySpecException to the caller.
        KeyFactory instance = KeyFactory.getInstance("EC");
        PublicKey generatePublic = instance.generatePublic(new X509EncodedKeySpec(Base64.decode(u0, 0)));
        i_2.e("getInstance(\"EC\").genera…licKey, Base64.DEFAULT)))", generatePublic);
        return generatePublic;
    }

    public static boolean verifySignature(String str, String str2, String str3) {
        i_2.f("publicKey", str);
        i_2.f("signature", str2);
        i_2.f("digest", str3);
        try {
            Signature instance = Signature.getInstance("SHA256withECDSA");
            instance.initVerify(parsePublicKey(str));
            byte[] bytes = str3.getBytes(pm.a_2.b);
            i_2.e("this as java.lang.String).getBytes(charset)", bytes);
            instance.update(bytes);
            // Flag 2 is Base64.NO_WRAP; malformed Base64 or a badly encoded signature throws,
            // which the catch below turns into false.
            return instance.verify(Base64.decode(str2, 2));
        } catch (Exception e) {
            // Any failure, from a bad key to a bad signature, is logged with the signature text
            // and reported as false.
            kp.a_2.a.f(e, "Failed to verify signature ".concat(str2));
            return false;
        }
    }
}
