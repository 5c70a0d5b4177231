/*
 * Deletes the software rows whose btAddress equals the given value, using the DAO's shared delete
 * statement. The argument is bound at index 1, the statement runs between database.c() and
 * database.k(), and o() is reached only when the delete returns without throwing.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import e4.a0_2;
import e4.u_2;

import java.util.concurrent.Callable;

public final class DeleteByAddressCallable implements Callable {
    public final SoftwareDaoImpl dao;

    public final String btAddress;

    public DeleteByAddressCallable(SoftwareDaoImpl dao, String btAddress) {
        this.dao = dao;
        this.btAddress = btAddress;
    }

    @Override
    public final Object call() {
        a0_2 deleteQuery = dao.__deleteQuery;
        final SupportSQLiteStatement _stmt = deleteQuery.a();
        int _argIndex = 1;
        if (btAddress == null) {
            // A null address binds NULL, and "btAddress = NULL" is never true in SQL, so no row is
            // deleted.
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, btAddress);
        }
        u_2 database = dao.__db;
        database.c();
        try {
            _stmt.executeUpdateDelete();
            database.o();
            return nj.u_2.a;
        } finally {
            // Runs even if the delete throws, and the statement from a() is always passed back to
            // deleteQuery.d.
            database.k();
            deleteQuery.d(_stmt);
        }
    }
}
