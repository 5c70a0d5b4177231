/*
 * Callback that parses raw response bytes and reports a Boolean result to a plain callback
 * function instead of resuming a continuation.
 */
package app.coap;

import app.result.CoapResult;

public final class CoapMatchHandler extends zj.k_2 implements yj.l_2 {
    public final yj.l_2<CoapResult<Boolean>, nj.u_2> $callback;
    public final String $expected;

    public CoapMatchHandler(String expected, yj.l_2<? super CoapResult<Boolean>, nj.u_2> callback) {
        super(1);
        this.$expected = expected;
        // Unchecked cast that only changes the static type of the callback.
        this.$callback = (yj.l_2<CoapResult<Boolean>, nj.u_2>) (yj.l_2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        if (bytes != null) {
            californium.f_2 response = (californium.f_2) FirmwareApi.responseParser.c(bytes);
            // The code is checked with pm.l_2.L against the constructor-supplied $expected value
            // rather than a fixed string; response.i() must also be true.
            if (!pm.l_2.L(response.e(), this.$expected) || !response.i()) {
                this.$callback.invoke(new CoapResult.Failure(response, null, 2));
            } else {
                this.$callback.invoke(new CoapResult.Success<>(Boolean.TRUE));
            }
        } else {
            this.$callback.invoke(FirmwareApi.errorResult);
        }
        return nj.u_2.a;
    }
}
