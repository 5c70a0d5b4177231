/*
 * Holds the suspended state of TyneWS.updateTripEvents. On resume it saves the result, sets the
 * sign bit of label and calls updateTripEvents again with itself as the continuation.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.meltevik.tyne.ws.TyneWS", f = "TyneWS.kt", l = {545}, m = "updateTripEvents")
public final class TripEventsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TyneWS this$0;

    public TripEventsContinuation(TyneWS tyneWS, Continuation<? super TripEventsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = tyneWS;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits and sets the sign bit; for example, label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateTripEvents(0L, null, null, this);
    }
}
