/*
 * Callback that reads a response whose payload bytes, each mapped through ByteValueMapper and
 * joined without a separator, form a base-16 integer. It resumes its continuation with that number
 * or a failure.
 */
package app.coap;

import app.result.CoapResult;

public final class CoapHexIntHandler extends zj.k_2 implements yj.l_2 {
    public final rj.d_2<CoapResult<Integer>> $continuation;
    /**
     * Used only in the failure message for an empty payload.
     */
    public final String $label;

    public CoapHexIntHandler(String label, rj.i_2 continuation) {
        super(1);
        this.$continuation = continuation;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        if (bytes != null) {
            californium.f_2 response = (californium.f_2) FirmwareApi.responseParser.c(bytes);
            // The code must match "2084" and response.i() must be true; otherwise the failure
            // carries no exception.
            if (!zj.i_2.a(response.e(), "2084") || !response.i()) {
                ContinuationResults.resumeWithFailure(response, null, 2, this.$continuation);
            } else {
                byte[] payload = response.e;
                zj.i_2.e("response.payload", payload);
                if (!(payload.length == 0)) {
                    byte[] hexPayload = response.e;
                    zj.i_2.e("response.payload", hexPayload);
                    // If the joined text is "1f4", the parse below yields 500.
                    String hex = oj.o_2.b1(hexPayload, "", ByteValueMapper.INSTANCE);
                    fa.a0_2.m(16);
                    // Joined text that is not hex or exceeds int range throws
                    // NumberFormatException here, which becomes a failure.
                    Integer value;
                    try {
                        value = Integer.valueOf(Integer.parseInt(hex, 16));
                    } catch (NumberFormatException e) {
                        // The failure carries the NumberFormatException alongside the response.
                        this.$continuation.resumeWith(new CoapResult.Failure(response, e));
                        return nj.u_2.a;
                    }
                    this.$continuation.resumeWith(new CoapResult.Success<>(value));
                } else {
                    // An empty payload fails with a message built from $label, and no parse is
                    // attempted.
                    this.$continuation.resumeWith(new CoapResult.Failure(response, new Exception("Failed to get short circuit current for " + this.$label)));
                }
            }
        } else {
            this.$continuation.resumeWith(FirmwareApi.errorResult);
        }
        return nj.u_2.a;
    }
}
