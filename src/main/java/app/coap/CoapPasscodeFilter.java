/*
 * Callback that takes a text value from a parsed response and removes characters by Unicode
 * category. It then resumes its continuation with the filtered string.
 */
package app.coap;

import app.result.CoapResult;
import kotlin.ranges.IntRange;

public final class CoapPasscodeFilter extends zj.k_2 implements yj.l_2 {
    public final rj.d_2<CoapResult<String>> $continuation;

    public CoapPasscodeFilter(rj.i_2 continuation) {
        super(1);
        this.$continuation = continuation;
    }

    @Override
    public final Object invoke(Object o) {
        int category;
        byte[] bytes = (byte[]) o;
        if (bytes != null) {
            californium.f_2 response = (californium.f_2) FirmwareApi.responseParser.c(bytes);
            // The code must equal "0027" and response.i() must be true; on failure the response is
            // logged through kp.a_2.a.d before resuming.
            if (!zj.i_2.a(response.e(), "0027") || !response.i()) {
                kp.a_2.a.d("Failed to get passcode " + response);
                ContinuationResults.resumeWithFailure(response, null, 2, this.$continuation);
            } else {
                String passcode = response.c();
                StringBuilder filtered = new StringBuilder();
                int length = passcode.length();
                for (int i = 0; i < length; i++) {
                    char charAt = passcode.charAt(i);
                    // Character.getType returns values in 0..30 other than 17, so one of the first
                    // two branches normally applies.
                    int type = Character.getType(charAt);
                    // Map the Java character type to its category, skipping the unused type 17.
                    if (new IntRange(0, 16).contains(type)) {
                        category = ad.a_2._values()[type];
                    } else if (new IntRange(18, 30).contains(type)) {
                        // Types above 17 shift down by one, so type 18 reads entry 17 and type 30
                        // reads entry 29 of ad.a_2._values().
                        category = ad.a_2._values()[type - 1];
                    } else {
                        throw new IllegalArgumentException(androidx.databinding.m_2.i("Category #", type, " is not defined."));
                    }
                    // Characters whose mapped category is 16 are dropped; all others keep their
                    // original order.
                    if (category != 16) {
                        filtered.append(charAt);
                    }
                }
                String result = filtered.toString();
                zj.i_2.e("filterTo(StringBuilder(), predicate).toString()", result);
                this.$continuation.resumeWith(new CoapResult.Success<>(result));
            }
        } else {
            this.$continuation.resumeWith(FirmwareApi.errorResult);
        }
        return nj.u_2.a;
    }
}
