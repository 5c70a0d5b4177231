/*
 * Bundles a SoftwareDaoImpl, a btAddress and an item list into a one-argument suspend function
 * whose invoke runs ListRequestSource.DefaultImpls.saveList with them.
 */
package app.device.db;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DeleteAndInsertLambda implements Function1<Continuation<? super Unit>, Object> {
    public final SoftwareDaoImpl this$0;
    public final String $btAddress;
    public final List $items;

    public DeleteAndInsertLambda(SoftwareDaoImpl softwareDaoImpl, String btAddress, ArrayList items) {
        this.this$0 = softwareDaoImpl;
        this.$btAddress = btAddress;
        this.$items = items;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        // The cast back to ArrayList holds for instances built here, since the constructor only
        // accepts an ArrayList.
        return ListRequestSource.DefaultImpls.saveList(this.this$0, this.$btAddress, (ArrayList) this.$items, continuation);
    }
}
