/*
 * Sets the shortCircuitCurrent column of the afdd row for one btAddress, for
 * AfddDao.updateShortCircuitCurrent. The address is bound at 1 and 3, so the key stays as it was.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ShortCircuitCurrentUpdate extends e4.h_2 {
    public ShortCircuitCurrentUpdate(e4.u_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        // OR ABORT raises an error on a constraint conflict, where the OR IGNORE updates would
        // skip the row.
        return "UPDATE OR ABORT `afdd` SET `btAddress` = ?,`shortCircuitCurrent` = ? WHERE `btAddress` = ?";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object obj) {
        GatewayAttribute.ShortCircuitCurrent shortCircuitCurrent = (GatewayAttribute.ShortCircuitCurrent) obj;
        String str = shortCircuitCurrent.btAddress;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // Bound with bindLong and no null branch, so NULL is never written here.
        statement.bindLong(2, shortCircuitCurrent.shortCircuitCurrent);
        String str2 = shortCircuitCurrent.btAddress;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
    }
}
