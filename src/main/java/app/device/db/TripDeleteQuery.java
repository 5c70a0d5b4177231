/*
 * Supplies the delete statement whose one placeholder TripDeleteCallable binds to an address.
 */
package app.device.db;

public final class TripDeleteQuery extends e4.a0_2 {
  public TripDeleteQuery(e4.u_2 database) {
    super(database);
  }

  @Override
  public String c() {
    return "DELETE FROM trip WHERE btAddress = ?";
  }
}
