/*
 * Callback that turns the items returned by FirmwareApi.parseCborList into TripRecord objects. It
 * keeps only six-element lists, resolves the second column to a TripCause type and hands the
 * records to the continuation.
 */
package app.coap;

import app.result.CoapResult;

import java.util.ArrayList;
import java.util.List;

public final class CoapTupleListHandler extends zj.k_2 implements yj.l_2 {
    public final rj.d_2<CoapResult<? extends List<FirmwareApi.TripRecord>>> $continuation;

    public CoapTupleListHandler(rj.i_2 continuation) {
        super(1);
        this.$continuation = continuation;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        rj.d_2 continuation = this.$continuation;
        if (bytes != null) {
            californium.f_2 response = (californium.f_2) FirmwareApi.responseParser.c(bytes);
            // Only code "5080" with a true response.i() reaches the parsing below.
            if (!zj.i_2.a(response.e(), "5080") || !response.i()) {
                ContinuationResults.resumeWithFailure(response, null, 2, continuation);
            } else {
                Iterable items = FirmwareApi.parseCborList(response);
                ArrayList lists = new ArrayList();
                for (Object obj : items) {
                    // Items that are not lists are skipped silently, as are the lists below whose
                    // size differs from 6.
                    if (obj instanceof List) {
                        lists.add(obj);
                    }
                }
                ArrayList rows = new ArrayList();
                for (Object obj2 : lists) {
                    if (((List) obj2).size() == 6) {
                        rows.add(obj2);
                    }
                }
                ArrayList records = new ArrayList(oj.r.R(rows, 10));
                for (List list : (Iterable<List>) rows) {
                    // Every column is cast to Number, so a non-numeric column throws
                    // ClassCastException out of invoke instead of resuming the continuation.
                    long longValue = ((Number) list.get(0)).longValue();
                    long longValue2 = ((Number) list.get(1)).longValue();
                    int[] types = TripCause._values();
                    int length = types.length;
                    int index = 0;
                    int type;
                    // Find the type whose code matches the second column, 0 if none does.
                    while (true) {
                        if (index >= length) {
                            type = 0;
                            break;
                        }
                        type = types[index];
                        if (TripCause.code(type) == longValue2) {
                            break;
                        }
                        index++;
                    }
                    // A loop result of 0, from no matching code, falls back to type 1. For
                    // example, a row [100, 99, 1, 2, 3, 4] where no TripCause code equals 99
                    // becomes TripRecord(100, 1, 1, 2, 3, 4).
                    if (type == 0) {
                        type = 1;
                    }
                    records.add(new FirmwareApi.TripRecord(longValue, type, ((Number) list.get(2)).longValue(), ((Number) list.get(3)).longValue(), ((Number) list.get(4)).longValue(), ((Number) list.get(5)).longValue()));
                }
                // An empty or fully filtered list still succeeds with an empty record list.
                continuation.resumeWith(new CoapResult.Success<>(records));
            }
        } else {
            continuation.resumeWith(FirmwareApi.errorResult);
        }
        return nj.u_2.a;
    }
}
