/*
 * Callback that takes a raw response byte array, parses it with FirmwareApi.responseParser and
 * resumes the stored continuation with true when the parsed code is "002C" and i() holds. Any
 * other parsed response goes to ContinuationResults.resumeWithFailure, and a null array resumes
 * with FirmwareApi.errorResult.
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

public final class CoapAckBooleanHandler extends Lambda implements Function1 {
    /**
     * Each path through invoke resumes this once, and a Kotlin continuation may be resumed only
     * once, so a handler must not be invoked twice.
     */
    public final Continuation<CoapResult<Boolean>> continuation;

    @Override
    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        Continuation<CoapResult<Boolean>> continuation = this.continuation;
        // A null array skips parsing and resumes with the shared FirmwareApi.errorResult.
        if (bytes != null) {
            f_2 response = (f_2) FirmwareApi.responseParser.parse(bytes);
            // The code and i() must both pass; the payload is never read, so success carries only
            // true.
            if (Intrinsics.areEqual(response.e(), "002C") && response.i()) {
                continuation.resumeWith(new CoapResult.Success<>(Boolean.TRUE));
            } else {
                ContinuationResults.resumeWithFailure(response, null, 2, continuation);
            }
        } else {
            continuation.resumeWith(FirmwareApi.errorResult);
        }
        return Unit.INSTANCE;
    }

    public CoapAckBooleanHandler(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }
}
