/*
 * Callback that parses a raw response with FirmwareApi.responseParser and resumes the stored
 * continuation with true only when the parsed code is "0002" and i() holds. Other parsed responses
 * go to ContinuationResults.resumeWithFailure, and a null array resumes with
 * FirmwareApi.errorResult.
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

public final class CoapOkBooleanHandler extends Lambda implements Function1 {
    /**
     * Resumed once on each path through invoke; a continuation accepts only one resume, so this
     * handler is single-use.
     */
    public final Continuation<CoapResult<Boolean>> continuation;

    @Override
    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        Continuation<CoapResult<Boolean>> continuation = this.continuation;
        // A null array never reaches the parser and resumes with FirmwareApi.errorResult.
        if (bytes != null) {
            f_2 response = (f_2) FirmwareApi.responseParser.parse(bytes);
            // Only the code and i() are checked; any payload is ignored and the success value is
            // always true.
            if (Intrinsics.areEqual(response.e(), "0002") && response.i()) {
                continuation.resumeWith(new CoapResult.Success<>(Boolean.TRUE));
            } else {
                ContinuationResults.resumeWithFailure(response, null, 2, continuation);
            }
        } else {
            continuation.resumeWith(FirmwareApi.errorResult);
        }
        return Unit.INSTANCE;
    }

    public CoapOkBooleanHandler(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }
}
