/*
 * Callback that parses a raw response and, when its code is "0019" and i() holds, resumes the
 * stored continuation with a version String built from the payload. Other parsed responses go to
 * ContinuationResults.resumeWithFailure, and a null array resumes with FirmwareApi.errorResult.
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

public final class FirmwareVersionHandler extends Lambda implements Function1 {
    public final Continuation<CoapResult<String>> continuation;

    @Override
    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        Continuation<CoapResult<String>> continuation = this.continuation;
        // Without bytes there is nothing to parse, so the shared FirmwareApi.errorResult is used
        // instead.
        if (bytes != null) {
            f_2 response = (f_2) FirmwareApi.responseParser.parse(bytes);
            if (Intrinsics.areEqual(response.e(), "0019") && response.i()) {
                byte[] payload = response.e;
                // The payload, "." and ByteToUnsignedMapper go to oj.o_2.b1, and its String
                // becomes the success value; no length check is made here, unlike
                // NominalRatingHandler.
                String version = oj.o_2.b1(payload, ".", ByteToUnsignedMapper.INSTANCE);
                continuation.resumeWith(new CoapResult.Success<>(version));
            } else {
                ContinuationResults.resumeWithFailure(response, null, 2, continuation);
            }
        } else {
            continuation.resumeWith(FirmwareApi.errorResult);
        }
        return Unit.INSTANCE;
    }

    public FirmwareVersionHandler(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }
}
