/*
 * Callback that reads a nominal rating as an integer from a raw response. It parses the bytes with
 * FirmwareApi.responseParser, requires code "2080" with i() true, and resumes the stored
 * continuation with the payload read as hexadecimal. An empty payload fails with a message naming
 * the rating, other parsed responses go to ContinuationResults.resumeWithFailure, and a null array
 * resumes with FirmwareApi.errorResult.
 */
package app.coap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import californium.f_2;
import app.result.CoapResult;

public final class NominalRatingHandler extends Lambda implements Function1 {
    public final Continuation<CoapResult<Integer>> continuation;
    /**
     * Used only in the empty-payload failure message, so a name of X yields "Failed to get nominal
     * rating for X".
     */
    public final String nominalRatingName;

    @Override
    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        Continuation<CoapResult<Integer>> continuation = this.continuation;
        if (bytes != null) {
            f_2 response = (f_2) FirmwareApi.responseParser.parse(bytes);
            if (Intrinsics.areEqual(response.e(), "2080") && response.i()) {
                byte[] payload = response.e;
                // An empty payload is rejected here rather than passed to parseInt.
                if (payload.length == 0) {
                    Exception exc = new Exception("Failed to get nominal rating for " + this.nominalRatingName);
                    continuation.resumeWith(new CoapResult.Failure(response, exc));
                } else {
                    byte[] ratingPayload = response.e;
                    String hex = oj.o_2.b1(ratingPayload, "", ByteToBoxedMapperG.INSTANCE);
                    // If b1 returned "01F4" the result would be 500; non-hex text or a value past
                    // Integer.MAX_VALUE throws NumberFormatException out of invoke.
                    continuation.resumeWith(new CoapResult.Success<>(Integer.valueOf(Integer.parseInt(hex, 16))));
                }
            } else {
                ContinuationResults.resumeWithFailure(response, null, 2, continuation);
            }
        } else {
            continuation.resumeWith(FirmwareApi.errorResult);
        }
        return Unit.INSTANCE;
    }

    public NominalRatingHandler(String str, rj.i_2 continuation) {
        super(1);
        this.continuation = continuation;
        this.nominalRatingName = str;
    }
}
