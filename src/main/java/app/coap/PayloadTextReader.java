/*
 * Callback that receives a raw CoAP payload and resumes a suspended caller with a CoapResult. A
 * null payload resumes with FirmwareApi.errorResult; otherwise the payload is parsed by
 * FirmwareApi.responseParser. When response.e() is "0002" and response.i() holds, each byte of
 * response.e is wrapped in UByte and the values are joined with dots into a Success. Any other
 * response goes to ContinuationResults.resumeWithFailure.
 */
package app.coap;

import base.UByte;
import kotlin.Unit;
import collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import californium.f_2;
import app.result.CoapResult;

import java.util.ArrayList;

/**
 * Reads a response payload as unsigned byte values joined by dots.
 */
public final class PayloadTextReader extends Lambda implements Function1 {
    public final Continuation<CoapResult<String>> continuation;

    @Override
    public final Object invoke(Object o) {
        byte[] payload = (byte[]) o;
        Continuation<CoapResult<String>> continuation = this.continuation;
        if (payload != null) {
            f_2 response = (f_2) FirmwareApi.responseParser.parse(payload);
            if (Intrinsics.areEqual(response.e(), "0002") && response.i()) {
                byte[] bytes = response.e;
                ArrayList list = new ArrayList<>(bytes.length);
                for (byte b : bytes) {
                    list.add(new UByte(b));
                }
                // Three bytes give three values separated by two dots; an empty array gives an
                // empty string.
                String text = CollectionsKt.joinToString(list, ".", null, null, null, 62);
                continuation.resumeWith(new CoapResult.Success<>(text));
            } else {
                ContinuationResults.resumeWithFailure(response, null, 2, continuation);
            }
        } else {
            continuation.resumeWith(FirmwareApi.errorResult);
        }
        return Unit.INSTANCE;
    }

    public PayloadTextReader(rj.i_2 continuation) {
        super(1);
        this.continuation = continuation;
    }
}
