/*
 * Deletes one address's trip rows. It binds the address to TripDeleteQuery's statement and runs
 * executeUpdateDelete between c() and k(), reaching o() only if the delete succeeds; d() receives
 * the statement in finally.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class TripDeleteCallable implements Callable<kotlin.Unit> {
    public final TripDaoImpl dao;

    public final String btAddress;

    public TripDeleteCallable(final TripDaoImpl dao,
                       final String btAddress) {
        this.dao = dao;
        this.btAddress = btAddress;
    }

    public kotlin.Unit call() {
        e4.a0_2 query = dao.deleteQuery;
        final SupportSQLiteStatement stmt = query.a();
        // A null address is bound as NULL, and since btAddress = NULL is never true in SQL, that
        // deletes no rows.
        if (btAddress == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, btAddress);
        }
        e4.u_2 database = dao.database;
        database.c();
        try {
            stmt.executeUpdateDelete();
            database.o();
            kotlin.Unit result = nj.u_2.a;
            return result;
        } finally {
            database.k();
            query.d(stmt);
        }
    }

}
