/*
 * Carries the suspended state of ListRequestSource.DefaultImpls.saveList: the receiver in this$0,
 * a list in L$0, the counter field label and the resumed value in result.
 */
package app.device.db;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.acmecorp.pilot.core.db.dao.SoftwareDAO$DefaultImpls", f = "SoftwareDAO.kt", l = {23, 24}, m = "deleteAndInsert")
public final class DeleteAndInsertContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ListRequestSource this$0;
    public List L$0;

    public DeleteAndInsertContinuation(Continuation<? super DeleteAndInsertContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before control goes back to saveList, which gets this object
        // as its continuation and null for its other arguments.
        this.label |= 0x80000000;
        return ListRequestSource.DefaultImpls.saveList(null, null, null, this);
    }
}
