/*
 * Holds the suspended state of TyneWS.getGTUStatus. When resumed it stores the result, marks label
 * and calls getGTUStatus again with itself as the continuation.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.meltevik.tyne.ws.TyneWS", f = "TyneWS.kt", l = {528}, m = "getGTUStatus")
public final class GtuStatusContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TyneWS this$0;

    public GtuStatusContinuation(TyneWS tyneWS, Continuation<? super GtuStatusContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = tyneWS;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the low bits; for example, label
        // 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getGTUStatus(null, this);
    }
}
