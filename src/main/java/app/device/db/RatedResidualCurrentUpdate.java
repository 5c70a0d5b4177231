/*
 * Sets the ratedResidualOperatingCurrent column of one afdd row for
 * AfddDao.updateRatedResidualOperatingCurrent. e binds the address at 1 and 3 and the current at
 * 2, so only that column changes.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RatedResidualCurrentUpdate extends e4.h_2 {
    public RatedResidualCurrentUpdate(e4.u_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        // OR IGNORE skips a write that breaks a constraint and reports no error.
        return "UPDATE OR IGNORE `afdd` SET `btAddress` = ?,`ratedResidualOperatingCurrent` = ? WHERE `btAddress` = ?";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object obj) {
        GatewayAttribute.RatedResidualOperatingCurrent ratedResidualOperatingCurrent = (GatewayAttribute.RatedResidualOperatingCurrent) obj;
        String str = ratedResidualOperatingCurrent.btAddress;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // Bound with bindLong and no null branch, so this update never writes NULL into the
        // column.
        statement.bindLong(2, ratedResidualOperatingCurrent.ratedResidualOperatingCurrent);
        String str2 = ratedResidualOperatingCurrent.btAddress;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
    }
}
