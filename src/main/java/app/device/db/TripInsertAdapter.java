/*
 * Writes a TripEntity into the trip table: c() supplies an INSERT OR REPLACE statement, and e()
 * binds one entity's fields to its eight placeholders by position.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.coap.FirmwareApi;
import app.entity.TripEntity;

public final class TripInsertAdapter extends e4.h_2 {
  public TripInsertAdapter(e4.u_2 database) {
    super(database, 1);
  }

  @Override
  public String c() {
    // With OR REPLACE, a row that clashes on a unique key overwrites the old one, and nullif turns
    // a bound 0 for the id column into NULL.
    return "INSERT OR REPLACE INTO `trip` (`btAddress`,`id`,`tripCounter`,`tripCause`,`timestamp`,`fineTimestamp`,`attachedData1`,`attachedData2`) VALUES (?,nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public void e(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
    TripEntity tripEntity = (TripEntity) entity;
    if (tripEntity.btAddress == null) {
      supportSQLiteStatement.bindNull(1);
    } else {
      supportSQLiteStatement.bindString(1, tripEntity.btAddress);
    }
    supportSQLiteStatement.bindLong(2, tripEntity.timestamp);
    FirmwareApi.TripRecord trip = tripEntity.trip;
    if (trip != null) {
      supportSQLiteStatement.bindLong(3, trip.tripCounter);
      supportSQLiteStatement.bindLong(4, u.e_2.c(trip.tripCause));
      supportSQLiteStatement.bindLong(5, trip.timestamp);
      supportSQLiteStatement.bindLong(6, trip.fineTimestamp);
      supportSQLiteStatement.bindLong(7, trip.attachedData1);
      supportSQLiteStatement.bindLong(8, trip.attachedData2);
    } else {
      supportSQLiteStatement.bindNull(3);
      supportSQLiteStatement.bindNull(4);
      supportSQLiteStatement.bindNull(5);
      supportSQLiteStatement.bindNull(6);
      supportSQLiteStatement.bindNull(7);
      supportSQLiteStatement.bindNull(8);
    }
  }
}
