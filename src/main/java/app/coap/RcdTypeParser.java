/*
 * Callback that turns a CoAP reply into a FirmwareApi.SafebootMode and resumes the waiting caller
 * with a CoapResult. A null payload resumes with FirmwareApi.errorResult. A parsed reply whose
 * response.e() is "2083" and whose response.i() holds is decoded, and any other reply goes to
 * ContinuationResults.resumeWithFailure. The identifier is used only to label the failure raised
 * when the reply carries no bytes.
 */
package app.coap;

import kotlin.Unit;
import collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import californium.f_2;
import app.result.CoapResult;
import kotlin.text.CharsKt;

/**
 * Reads the RCD type from a response payload given as a hex number.
 */
public final class RcdTypeParser extends Lambda implements Function1 {
    public final Continuation<CoapResult<? extends FirmwareApi.SafebootMode>> continuation;
    public final String identifier;

    @Override
    public final Object invoke(Object o) {
        byte[] payload = (byte[]) o;
        Continuation continuation = this.continuation;
        if (payload != null) {
            f_2 response = (f_2) FirmwareApi.responseParser.parse(payload);
            boolean codeMatches = Intrinsics.areEqual(response.e(), "2083");
            FirmwareApi.SafebootMode found = null;
            if (codeMatches && response.i()) {
                byte[] bytes = response.e;
                if (bytes.length != 0) {
                    // Each byte is rendered by ByteConverter and the pieces are joined with no
                    // separator, then read as one base-16 number; for example the text "1A" gives
                    // 26. Text that is not hex or exceeds the int range makes parseInt throw
                    // NumberFormatException out of invoke.
                    String hex = ArraysKt.joinToString(response.e, "", ByteConverter.INSTANCE);
                    CharsKt.checkRadix(16);
                    int code = Integer.parseInt(hex, 16);
                    for (FirmwareApi.SafebootMode mode : FirmwareApi.SafebootMode.values()) {
                        if (mode.code == code) {
                            found = mode;
                            break;
                        }
                    }
                    // A code matching no mode resolves to None rather than failing.
                    FirmwareApi.SafebootMode mode = found == null ? FirmwareApi.SafebootMode.None : found;
                    continuation.resumeWith(new CoapResult.Success<>(mode));
                } else {
                    String message = "Failed to get rcd type for " + identifier;
                    Exception exception = new Exception(message);
                    continuation.resumeWith(new CoapResult.Failure(response, exception));
                }
            } else {
                ContinuationResults.resumeWithFailure(response, null, 2, continuation);
            }
        } else {
            continuation.resumeWith(FirmwareApi.errorResult);
        }
        return Unit.INSTANCE;
    }

    public RcdTypeParser(String identifier, rj.i_2 continuation) {
        super(1);
        this.continuation = continuation;
        this.identifier = identifier;
    }
}
