/*
 * Saves the suspended state of a fetchInstallations call so the coroutine can resume it.
 * invokeSuspend keeps the resumed value in result, marks label and calls fetchInstallations again
 * with this same object, so the call sees the stored state rather than a fresh one.
 */
package app.network;

import com.meltevik.domovea.error.CallException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.meltevik.domovea.ws.DomoveaWebServiceCaller", f = "DomoveaWebServiceCaller.kt", l = {162}, m = "installations")
public final class InstallationsContinuation extends ContinuationImpl {
    public int label;
    public DomoveaWebServiceCaller spilledCaller;
    public Object result;
    public final DomoveaWebServiceCaller this$0;

    public InstallationsContinuation(DomoveaWebServiceCaller domoveaWebServiceCaller, Continuation<? super InstallationsContinuation> continuation) {
        super(continuation);
        this.this$0 = domoveaWebServiceCaller;
    }

    @Override
    public final Object invokeSuspend(Object value) throws CallException {
        this.result = value;
        // Setting the top bit is the Kotlin compiler's marker that this continuation is being
        // resumed, not newly passed in.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchInstallations(0, this);
    }
}
