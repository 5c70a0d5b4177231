/*
 * Supplies the SQL and the binding for deleting one gateway row by serialNumber: c() returns the
 * statement text, and e() binds the entity's serialNumber to the single placeholder, or SQL NULL
 * when it is null.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.GatewayEntity;

public final class GatewayDeleteAdapter extends e4.h_2 {
    public GatewayDeleteAdapter(e4.u_2 database) {
        super(database, 0);
    }

    @Override
    public String c() {
        return "DELETE FROM `gateway` WHERE `serialNumber` = ?";
    }

    @Override
    public void e(SupportSQLiteStatement statement, Object obj) {
        GatewayEntity value = (GatewayEntity) obj;
        String str = value.serialNumber;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
    }
}
