/*
 * Implements GatewayDao over the e4.u_2 object held in database. insert and deleteBySerialNumber
 * each wrap their work in a Callable, which is passed to b8.f_2.L together with the caller's
 * Continuation. Inside, each calls the database's c(), then performs the write, calls o() only
 * after the write returns, and calls k() in a finally block. observeAll passes a query callable
 * and the GATEWAY table name to b8.f_2.H.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.GatewayEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class GatewayDaoImpl implements GatewayDao {
    public final e4.u_2 database;
    public final GatewayInsertAdapter insertAdapter;
    public final GatewayDeleteQuery deleteQuery;

    public GatewayDaoImpl(e4.u_2 database) {
        this.database = database;
        insertAdapter = new GatewayInsertAdapter(database);
        // Created but not kept; no method here deletes by entity.
        new GatewayDeleteAdapter(database);
        deleteQuery = new GatewayDeleteQuery(database);
    }

    @Override
    public Flow observeAll() {
        e4.y_2 statement = e4.y_2.g(0, "SELECT * FROM GATEWAY");
        InstallationsCall callable = new InstallationsCall(this, statement);
        // The table-name array names GATEWAY, the same table that the SELECT reads.
        return b8.f_2.H(this.database, false, new String[] {"GATEWAY"}, callable);
    }

    @Override
    public Object insert(final GatewayEntity gateway, Continuation<? super Long> completion) {
        final GatewayDaoImpl _this = this;
        return b8.f_2.L(_this.database, new Callable<Long>() {
            @Override
            public Long call() {
                _this.database.c();
                try {
                    // The long from insertAdapter.h becomes the result of insert; o() is reached
                    // only if h returns without throwing, while k() runs on every path.
                    long result = _this.insertAdapter.h(gateway);
                    _this.database.o();
                    return result;
                } finally {
                    _this.database.k();
                }
            }
        }, completion);
    }

    @Override
    public Object deleteBySerialNumber(final String serialNumber, Continuation<? super Unit> completion) {
        final GatewayDaoImpl _this = this;
        return b8.f_2.L(_this.database, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement stmt = _this.deleteQuery.a();
                // A null serialNumber is bound as SQL NULL, and because serialNumber = NULL is
                // never true in SQL, such a call deletes no rows.
                if (serialNumber == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, serialNumber);
                }
                _this.database.c();
                try {
                    stmt.executeUpdateDelete();
                    _this.database.o();
                    return Unit.INSTANCE;
                } finally {
                    _this.database.k();
                    // deleteQuery.d(stmt) follows k() in the same finally block, so it runs
                    // whether executeUpdateDelete succeeds or throws.
                    _this.deleteQuery.d(stmt);
                }
            }
        }, completion);
    }
}
