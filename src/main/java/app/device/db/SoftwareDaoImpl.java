/*
 * Implements ListRequestSource on one database object, building its insertion adapter and delete
 * statement once in the constructor. The two-argument saveList and deleteByBtAddress wrap
 * InsertListCallable and DeleteByAddressCallable for f_2.L, and the three-argument saveList hands
 * a DeleteAndInsertLambda to w_2.a.
 */
package app.device.db;

import b8.f_2;

import e4.u_2;
import e4.w_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class SoftwareDaoImpl implements ListRequestSource {
    public final u_2 __db;

    public final SoftwareInsertionAdapter __insertionAdapterOfSoftwareEntity;

    public final SoftwareDeleteQuery __deleteQuery;

    public SoftwareDaoImpl(u_2 __db) {
        this.__db = __db;
        // Both helpers are created once and read back through these fields by the callables, so
        // every call shares them.
        this.__insertionAdapterOfSoftwareEntity = new SoftwareInsertionAdapter(__db);
        this.__deleteQuery = new SoftwareDeleteQuery(__db);
    }

    @Override
    public Object saveList(final List list,
                           final Continuation deleteAndInsertContinuation) {
        return f_2.L(__db, new InsertListCallable(this, list), deleteAndInsertContinuation);
    }

    @Override
    public Object saveList(final String btAddress, final ArrayList softwareList,
                                final Continuation continuation) {
        return w_2.a(__db, new DeleteAndInsertLambda(this, btAddress, softwareList), continuation);
    }

    public Object deleteByBtAddress(final String btAddress,
                                    final Continuation deleteAndInsertContinuation) {
        return f_2.L(__db, new DeleteByAddressCallable(this, btAddress), deleteAndInsertContinuation);
    }
}
