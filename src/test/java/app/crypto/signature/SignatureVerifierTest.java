/*
 * Signs a short hex-looking string with a fresh EC key using SHA256withECDSA and wraps the public
 * key in a PEM block. SignatureVerifier must accept that signature for the same string and reject
 * it when only the last character differs.
 */
package app.crypto.signature;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * android.util.Base64 is an Android class, so the test needs the Robolectric runtime.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignatureVerifierTest {

    @Test
    public void acceptsTheSignedDigestAndRejectsAnother() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("EC").generateKeyPair();
        // NO_WRAP keeps the encoded key on one line between the PEM header and footer.
        String pem = "-----BEGIN PUBLIC KEY-----" + System.lineSeparator()
                + Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP) + System.lineSeparator()
                + "-----END PUBLIC KEY-----";
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keys.getPrivate());
        // The UTF-8 bytes of the string are signed as they are; nothing here hex-decodes them
        // first.
        signer.update("3f2a9c".getBytes(StandardCharsets.UTF_8));
        String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);

        assertTrue(SignatureVerifier.verifySignature(pem, signature, "3f2a9c"));
        assertFalse(SignatureVerifier.verifySignature(pem, signature, "3f2a9d"));
    }
}
