/*
 * Callback that resumes the stored continuation with a serial-number String once a raw response
 * parses to code "002C" with i() true. The payload goes to oj.o_2.b1 with an empty second argument
 * and ByteToCharMapper; other parsed responses go to ContinuationResults.resumeWithFailure, and a
 * null array resumes with FirmwareApi.errorResult.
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

public final class SerialNumberHandler extends Lambda implements Function1 {
    /**
     * Each path through invoke resumes this once, so a handler instance serves a single response.
     */
    public final Continuation<CoapResult<String>> continuation;

    @Override
    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        Continuation<CoapResult<String>> continuation = this.continuation;
        if (bytes != null) {
            f_2 response = (f_2) FirmwareApi.responseParser.parse(bytes);
            if (Intrinsics.areEqual(response.e(), "002C") && response.i()) {
                byte[] payload = response.e;
                String serialNumber = oj.o_2.b1(payload, "", ByteToCharMapper.INSTANCE);
                continuation.resumeWith(new CoapResult.Success<>(serialNumber));
            } else {
                ContinuationResults.resumeWithFailure(response, null, 2, continuation);
            }
        } else {
            continuation.resumeWith(FirmwareApi.errorResult);
        }
        return Unit.INSTANCE;
    }

    public SerialNumberHandler(rj.i_2 continuation) {
        super(1);
        this.continuation = continuation;
    }
}
