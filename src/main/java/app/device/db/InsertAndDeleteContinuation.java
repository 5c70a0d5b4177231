/*
 * Holds the suspended state of saveItemList (resumed value, label, repository and list).
 * invokeSuspend records the value, flags label, and calls saveItemList again with null arguments
 * and itself, so saveItemList must take its state from this object.
 */
package app.device.db;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.meltevik.pilot.core.db.dao.TripDAO$DefaultImpls", f = "TripDAO.kt", l = {25, 26}, m = "insertAndDelete")
public final class InsertAndDeleteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ItemRequestSource repository;
    public List list;

    public InsertAndDeleteContinuation(Continuation<? super InsertAndDeleteContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets saveItemList tell a resumption from a fresh call, while the
        // low bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return ItemRequestSource.DefaultImpls.saveItemList(null, null, null, this);
    }
}
