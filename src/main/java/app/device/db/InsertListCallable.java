/*
 * Inserts every entity in list through the DAO's insertion adapter, calling o() only after g
 * returns and k() in every case.
 */
package app.device.db;

import e4.u_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertListCallable implements Callable {
    public final SoftwareDaoImpl dao;

    public final List list;

    public InsertListCallable(SoftwareDaoImpl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object call() {
        u_2 database = dao.__db;
        database.c();
        try {
            dao.__insertionAdapterOfSoftwareEntity.g(list);
            database.o();
            return nj.u_2.a;
        } finally {
            // Runs whether or not the insert throws, so each c() is matched by one k().
            database.k();
        }
    }
}
