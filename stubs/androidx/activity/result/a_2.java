// Shim for R8's name of androidx's ActivityResult (androidx.activity.result.a_2): s = the result code,
// t = the data. Made from the real ActivityResult by the b_2 shim.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int s;
    public final Intent t;

    public a_2(ActivityResult result) {
        this.s = result.getResultCode();
        this.t = result.getData();
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + ActivityResult.resultCodeToString(s) + ", data=" + t + "}";
    }
}
