/*
 * Trip table access. The constructor builds one insert adapter and one delete query over the given
 * database, and these are shared by every call. Each method wraps its arguments and this instance
 * in a callable that reads those fields back, then passes the database, the callable and the
 * continuation to b8.f_2.L or e4.w_2.a and returns that result unchanged.
 */
package app.device.db;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class TripDaoImpl implements ItemRequestSource {
  public final e4.u_2 database;

  public final TripInsertAdapter insertAdapter;

  public final TripDeleteQuery deleteQuery;

  public TripDaoImpl(final e4.u_2 database) {
    this.database = database;
    this.insertAdapter = new TripInsertAdapter(database);
    this.deleteQuery = new TripDeleteQuery(database);
  }

  @Override
  public Object saveItemList(List items, Continuation param) {
    final TripInsertCallable _call = new TripInsertCallable(TripDaoImpl.this, items);
    return b8.f_2.L(database, _call, param);
  }

  @Override
  public Object saveItemList(String btAddress, ArrayList items, Continuation param) {
    final InsertAndDeleteFunction _call = new InsertAndDeleteFunction(TripDaoImpl.this, btAddress, items);
    return e4.w_2.a(database, _call, param);
  }

  public Object deleteByAddress(String btAddress, Continuation param) {
    final TripDeleteCallable _call = new TripDeleteCallable(TripDaoImpl.this, btAddress);
    return b8.f_2.L(database, _call, param);
  }
}
