/*
 * Passes the held entity list to the dao's insertAdapter.g between the database's c() and k(). o()
 * runs only after g returns without throwing, k() runs in finally on every path, and the call
 * returns Unit.
 */
package app.device.db;

import app.entity.AfddEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ListDeleteCallable implements Callable<kotlin.Unit> {
    public final AfddDao dao;

    public final List<AfddEntity> list;

    public ListDeleteCallable(final AfddDao dao,
                       final ArrayList<AfddEntity> list) {
        this.dao = dao;
        this.list = list;
    }

    public kotlin.Unit call() {
        e4.u_2 database = dao.database;
        database.c();
        try {
            dao.insertAdapter.g(list);
            database.o();
            kotlin.Unit result = nj.u_2.a;
            return result;
        } finally {
            database.k();
        }
    }

}
