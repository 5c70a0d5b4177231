/*
 * Groups several unrelated callbacks and helpers: a screenshot task for an Activity, a cursor
 * step, an identity function on doubles, JSON reading, and parsing of serialized AES-GCM keys into
 * key objects. It also has static helpers for string building, scope message templates and
 * resuming a continuation with a failure. The class holds no fields, so the methods share no state
 * and can run in any order.
 */
package app.coap;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.util.JsonReader;
import android.view.View;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;

import app.result.CoapResult;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class ScreenCaptureHelper implements w0.h_2, x6.h_2, h7.u_2.a_2, qa.b_2.a_2, n8.f_2, tb.a_2.a_3 {
    /**
     * Changes the given builder and returns its full contents, so a builder holding "a" called
     * with (5, "b") returns "a5b" and keeps that text.
     */
    public static String appendAndBuild(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);

        return sb.toString();
    }

    public static void resumeWithFailure(org.eclipse.californium.core.coap.f_2 response, Exception exception, int mask, rj.d_2 continuation) {
        // The three arguments are stored in a CoapResult.Failure in the same order before the
        // continuation is resumed.
        continuation.resumeWith(new CoapResult.Failure(response, exception, mask));
    }

    /**
     * Entries 2, 4, 5, 7, 8 and 10 hold one %s placeholder and entry 9 holds two; entries 1, 3 and
     * 6 hold none.
     */
    public static String scopeDescription(int i) {
        if (i == 1) {
            return "No member resolution should be done on captured type, it used only during constraint system resolution";
        }
        else if (i == 2) {
            return "Scope for integer literal type (%s)";
        }
        else if (i == 3) {
            return "Error scope for erased receiver type";
        }
        else if (i == 4) {
            return "Scope for abbreviation %s";
        }
        else if (i == 5) {
            return "Scope for stub type %s";
        }
        else if (i == 6) {
            return "A scope for common supertype which is not a normal classifier";
        }
        else if (i == 7) {
            return "Scope for error type %s";
        }
        else if (i == 8) {
            return "Scope for unsupported type %s";
        }
        else if (i == 9) {
            return "Error scope for class %s with arguments: %s";
        }
        else if (i == 10) {
            return "Error resolution candidate for call %s";
        }
        // Codes outside 1..10 throw a NullPointerException through throw null.
        throw null;
    }

    @Override
    public final void a(Exception ex) {

    }

    @Override
    public final n8.g_2 b(Object o) throws FirebaseAppDistributionException {
        Activity activity = (Activity)o;

        n8.w_2 task = null;
        // A null activity yields a task from n8.j_2.e(null) at once and never reaches the capture
        // code.
        if (activity == null) {
            return n8.j_2.e(null);
        }
        try {
            // On API level 26 and above, the capture is delegated to hb.z1_2.a; only older levels
            // draw the view directly.
            if (Build.VERSION.SDK_INT >= 26) {
                task = hb.z1_2.a(activity);
            }

            else {
                View rootView = activity.getWindow().getDecorView().getRootView();

                // RGB_565 uses two bytes per pixel, so a 1080 by 1920 view needs 4,147,200 bytes.
                // A view with zero width or height makes createBitmap throw
                // IllegalArgumentException.
                Bitmap bitmapCapture = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmapCapture);

                activity.getWindow().getDecorView().getRootView().draw(canvas);
                task = n8.j_2.e(bitmapCapture);
            }

        } catch (Exception | OutOfMemoryError e) {
            // Any Exception or OutOfMemoryError from either branch is rethrown with code UNKNOWN,
            // keeping the original error as its cause.
            throw new FirebaseAppDistributionException(
                    "Failed to take screenshot",
                    FirebaseAppDistributionException.a_2.UNKNOWN,
                    e);
        }

        return task;
    }

    @Override
    public Object apply(Object o) {
        // Advances the cursor one row and returns whether a row was there, boxed as a Boolean.
        return ((Cursor) o).moveToNext();
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        return tb.a_2.a(jsonReader);
    }

    @Override
    public final double h(double d) {
        return d;
    }

    @Override
    public final androidx.datastore.preferences.protobuf.m_2 f(qa.u_2 serialization) throws GeneralSecurityException {
        qa.s_2 s = (qa.s_2)serialization;
        qa.m_2 parser = ka.n_2.a;
        // Any other type URL throws IllegalArgumentException instead of GeneralSecurityException.
        if(s.a.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            try {
                va.l_2 key = va.l_2.J(s.c, com.google.crypto.tink.shaded.protobuf.n_2.a());
                if (key.H() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                else {
                    int size = key.G().size();
                    // AES keys must be 16, 24 or 32 bytes. A 20-byte key throws
                    // InvalidAlgorithmParameterException with "Invalid key size 20", which the
                    // InvalidProtocolBufferException catch below does not intercept.
                    if (size != 16 && size != 24 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", new Object[]{size}));
                    }
                    else {
                        Integer keySize = size;
                        // The IV size is fixed at 12 bytes and the tag size at 16 for every parsed
                        // key.
                        Integer ivSize = 12;
                        Integer tagSize = 16;
                        ka.m_2.a_2 prefix;
                        // Ordinal 1 maps to b, ordinals 2 and 4 both map to c, and 3 maps to d; 0
                        // and any other ordinal throw.
                        switch (s.e.ordinal()) {
                            case 1:
                                prefix = ka.m_2.a_2.b;
                                break;
                            case 2:
                            case 4:
                                prefix = ka.m_2.a_2.c;
                                break;
                            case 3:
                                prefix = ka.m_2.a_2.d;
                                break;
                            default:
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + s.e.e());
                        }

                        if (keySize == null) {
                            throw new GeneralSecurityException("Key size is not set");
                        }
                        if (ivSize == null) {
                            throw new GeneralSecurityException("IV size is not set");
                        }
                        if (tagSize == null) {
                            throw new GeneralSecurityException("Tag size is not set");
                        }
                        ka.m_2 parameters = new ka.m_2(keySize, ivSize, tagSize, prefix);
                        ka.k_2.a_2 builder = new ka.k_2.a_2();
                        builder.a = parameters;
                        builder.b = new g0.e_2(4, xa.a_2.a(key.G().G()));
                        builder.c = s.f;

                        return builder.a();
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing AesGcmKey failed");
            }
        }
        else {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        }
    }
}
