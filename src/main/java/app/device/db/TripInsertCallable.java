/*
 * Writes a trip list through the dao's insertAdapter.i and returns the List<Long> it gives. o()
 * follows only a successful i, k() always runs in finally, and an exception from i propagates with
 * nothing returned.
 */
package app.device.db;

import app.entity.TripEntity;

import java.util.List;
import java.util.concurrent.Callable;

public final class TripInsertCallable implements Callable<List<Long>> {
    public final TripDaoImpl dao;

    public final List<TripEntity> list;

    public TripInsertCallable(TripDaoImpl tripDaoImpl, List<TripEntity> list) {
        this.dao = tripDaoImpl;
        this.list = list;
    }

    public List<Long> call() {
        List<Long> result;
        e4.u_2 database = dao.database;

        database.c();
        try {
            result = dao.insertAdapter.i(list);
            database.o();
        } finally {
            database.k();
        }

        return result;
    }

}
