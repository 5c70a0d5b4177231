/*
 * Gathers unrelated callbacks behind one class with no fields: mapping cursor rows to built
 * objects, parsing serialized XChaCha20Poly1305 keys, passing Firebase App Distribution tasks
 * along and reading JSON. It also has static helpers that turn small integer codes into flags,
 * limits and names. Because the class has no fields, the methods share no state and need no call
 * order.
 */
package app.coap;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

public final class DistributionCallbacks implements h7.u_2.a_2, qa.b_2.a_2, qa.p_2.a_2, n8.a_2, n8.f_2, n8.e_2, tb.a_2.a_3 {
    /**
     * Appends the two strings and the character in order, for example ("ab", "cd", 'e') gives
     * "abcde".
     */
    public static String concat(String first, String second, char last) {
        return new StringBuilder(first).append(second).append(last).toString();
    }

    // States 1..4 read as the two bits of (state - 1).
    public static boolean hasLowBit(int state) {
        if (state == 1) return false;
        if (state == 2) return true;
        if (state == 3) return false;
        if (state == 4) return true;
        // throw null raises a NullPointerException, so any state outside 1..4 fails here and in
        // hasHighBit.
        throw null;
    }

    public static boolean hasHighBit(int state) {
        if (state == 1) return false;
        if (state == 2) return false;
        if (state == 3) return true;
        if (state == 4) return true;
        throw null;
    }

    /**
     * Only type 1 is defined and yields 65535; every other type throws a NullPointerException.
     */
    public static int maxValue(int type) {
        if (type == 1) return 65535;
        throw null;
    }

    public static String fusStateName(int state) {
        if (state == 1) return "FUS_UNDEFINED";
        // Unknown states return the four-letter text "null", not a null reference.
        return "null";
    }

    public static String statusName(int status) {
        if (status == 1) return "OK";
        if (status == 2) return "TRANSIENT_ERROR";
        if (status == 3) return "FATAL_ERROR";
        if (status == 4) return "INVALID_PAYLOAD";
        // Codes outside 1..4 also give the text "null".
        return "null";
    }

    @Override
    public Object apply(Object o) {
        // Reads every remaining row from the cursor's current position without closing the cursor,
        // building one object per row; a cursor with no rows gives an empty list.
        Cursor cursor = (Cursor) o;
        ArrayList list = new ArrayList<>();
        while (cursor.moveToNext()) {
            a7.l_2.a_2 builder = a7.u_2.a();
            builder.b(cursor.getString(1));
            builder.c(k7.a_2.b(cursor.getInt(2)));
            String encoded = cursor.getString(3);
            // Column 3 holds Base64 text decoded with flag 0 (Base64.DEFAULT); a null column
            // leaves the bytes null instead of throwing.
            builder.b = encoded == null ? null : Base64.decode(encoded, 0);
            list.add(builder.a());
        }
        return list;
    }

    @Override
    public Object a(androidx.datastore.preferences.protobuf.m_2 message) throws GeneralSecurityException {
        ra.g_2 parameters = (ra.g_2) message;
        // Returns a new sa.b_2 on each call; a message of another type fails the cast with
        // ClassCastException.
        return new sa.b_2();
    }

    @Override
    public final n8.g_2 b(Object o) {
        boolean z = (boolean)o;

        n8.w_2 task;
        // The value passed to n8.j_2.e is the inverse of the input: true is logged and gives
        // false, while false gives true.
        if(z) {
            androidx.activity.r.t("NewReleaseFetcher", "New release is older or is currently installed");
            task = n8.j_2.e(false);
        }
        else {
            task = n8.j_2.e(true);
        }

        return task;
    }

    @Override
    public final void d(Object o) {
        Void v = (Void)o;
        androidx.activity.r.f("TesterSignInManager", "App resumed without sign in flow completing.");
    }

    @Override
    public final androidx.datastore.preferences.protobuf.m_2 f(qa.u_2 serialization) throws GeneralSecurityException {
        qa.s_2 s = (qa.s_2)serialization;
        qa.m_2 parser = ka.c0_2.a;
        // Any other type URL is rejected with IllegalArgumentException rather than
        // GeneralSecurityException.
        if(s.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            try {
                va.k0_2 key = va.k0_2.J(s.c, com.google.crypto.tink.shaded.protobuf.n_2.a());
                if (key.H() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                else {
                    ka.b0_2.a_2 prefix;
                    // Ordinal 1 selects b, ordinals 2 and 4 share c, and 3 selects d; 0 and any
                    // other ordinal throw with the text from s.e.e().
                    switch (s.e.ordinal()) {
                        case 1:
                            prefix = ka.b0_2.a_2.b;
                            break;
                        case 2:
                        case 4:
                            prefix = ka.b0_2.a_2.c;
                            break;
                        case 3:
                            prefix = ka.b0_2.a_2.d;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + s.e.e());
                    }

                    return ka.z_2.K0(prefix, new g0.e_2(4, xa.a_2.a(key.G().G())), s.f);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
            }
        }
        else {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
    }

    @Override
    public final Object g(n8.g_2 task) {
        // When task.m() is true and task.n() is false, the exception from task.i() is logged. A
        // FirebaseAppDistributionException keeps the original task, while any other exception is
        // converted by hb.c0_2.a and wrapped through n8.j_2.d.
        if (task.m() && !task.n()) {
            Exception exception = task.i();
            androidx.activity.r.h("TaskUtils", "Task failed to complete", exception);
            return exception instanceof FirebaseAppDistributionException ? task : n8.j_2.d(hb.c0_2.a(exception));
        } else {
            return task;
        }
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        return tb.a_2.a(jsonReader);
    }
}
