/*
 * Carries the suspended state of RequestSource.DefaultImpls.saveEntryWithKeys: the receiver in
 * this$0, a string in L$0, a list in L$1, the counter field label and the resumed value in result.
 */
package app.device.db;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.acmecorp.pilot.core.db.dao.PackageUpdateDAO$DefaultImpls", f = "PackageUpdateDAO.kt", l = {41, 42}, m = "updateFeedbackStatusAndDetails")
public final class UpdateFeedbackStatusContinuation extends ContinuationImpl {
    public Object result;
    public RequestSource this$0;
    public String L$0;
    public List L$1;
    public int label;

    public UpdateFeedbackStatusContinuation(Continuation<? super UpdateFeedbackStatusContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set, then control returns to saveEntryWithKeys with this object
        // as its continuation and null for the other four arguments.
        this.label |= 0x80000000;
        return RequestSource.DefaultImpls.saveEntryWithKeys(null, null, null, null, this);
    }
}
