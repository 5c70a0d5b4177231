/*
 * Completes a continuation with the rated residual operating current read from a reply on route
 * 2081, parsed with FirmwareApi.responseParser. A matching reply with an empty payload fails with
 * a message naming deviceName, any other reply fails through ContinuationResults, and null bytes
 * resume with FirmwareApi.errorResult.
 */
package app.coap;

import org.eclipse.californium.core.coap.Response;
import app.result.CoapResult;

public final class RatedCurrentCallback extends zj.k_2 implements yj.l_2 {
    public final rj.d_2<CoapResult<Integer>> callback;
    public final String deviceName;

    public RatedCurrentCallback(String deviceName, rj.i_2 callback) {
        super(1);
        this.callback = callback;
        this.deviceName = deviceName;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] content = (byte[]) o;
        rj.d_2<CoapResult<Integer>> d_2 = this.callback;
        if (content != null) {
            californium.f_2 fVar = (californium.f_2) FirmwareApi.responseParser.c(content);
            if (zj.i_2.a(fVar.e(), "2081") && fVar.i()) {
                byte[] content3 = fVar.e;
                if (content3.length == 0) {
                    d_2.resumeWith(new CoapResult.Failure(fVar, new Exception("Failed to get rated residual operating current for " + this.deviceName)));
                } else {
                    byte[] payload = fVar.e;
                    // The payload bytes are joined as hex with no separator and read as one
                    // base-16 number: if each byte gives two digits, 01 F4 reads as 500, and any
                    // value above 7FFFFFFF throws NumberFormatException.
                    String hex = oj.o_2.b1(payload, "", ByteConverter.INSTANCE);
                    fa.a0_2.m(16);
                    Integer ratedCurrent = Integer.parseInt(hex, 16);
                    d_2.resumeWith(new CoapResult.Success<>(ratedCurrent));
                }
            } else {
                ContinuationResults.resumeWithFailure(fVar, null, 2, d_2);
            }
        } else {
            d_2.resumeWith(FirmwareApi.errorResult);
        }
        return nj.u_2.a;
    }
}
