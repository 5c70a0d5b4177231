package app.device.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class GatewayDeleteQuery extends SharedSQLiteStatement {
    public GatewayDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String c() {
        // Its one placeholder is bound as index 1 by deleteBySerialNumber.
        return "DELETE FROM GATEWAY WHERE serialNumber = ?";
    }
}
