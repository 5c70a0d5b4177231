/*
 * Callback that reads a one-byte flag from a parsed response and resumes its continuation with
 * true, false or a failure.
 */
package app.coap;

import app.result.CoapResult;

public final class CoapFlagHandler extends zj.k_2 implements yj.l_2 {
    public final rj.d_2<CoapResult<Boolean>> $continuation;

    public CoapFlagHandler(rj.d_2 continuation) {
        super(1);
        this.$continuation = continuation;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        if (bytes != null) {
            californium.f_2 response = (californium.f_2) FirmwareApi.responseParser.c(bytes);
            // Both the "0018" code check and response.i() must pass before the payload is read.
            if (!zj.i_2.a(response.e(), "0018") || !response.i()) {
                ContinuationResults.resumeWithFailure(response, null, 2, this.$continuation);
            } else {
                byte[] payload = response.e;
                zj.i_2.e("response.payload", payload);
                if (!(payload.length == 0)) {
                    // Only a first byte of exactly 1 gives true, so payload {1, 0} is true and {2}
                    // is false; later bytes are ignored.
                    this.$continuation.resumeWith(new CoapResult.Success<>(response.e[0] == 1));
                } else {
                    // An empty payload fails rather than defaulting to false.
                    ContinuationResults.resumeWithFailure(response, null, 2, this.$continuation);
                }
            }
        } else {
            this.$continuation.resumeWith(FirmwareApi.errorResult);
        }
        return nj.u_2.a;
    }
}
