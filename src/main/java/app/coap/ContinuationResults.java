package app.coap;

import app.result.CoapResult;
import org.eclipse.californium.core.coap.Response;

/**
 * Shared failure path of the CoAP reply handlers.
 */
public final class ContinuationResults {
    private ContinuationResults() {
    }

    /**
     * The mask is passed unchanged to CoapResult.Failure, and the exception may be null.
     */
    public static void resumeWithFailure(Response response, Exception exception, int mask, kotlin.coroutines.Continuation continuation) {
        continuation.resumeWith(new CoapResult.Failure(response, exception, mask));
    }
}
