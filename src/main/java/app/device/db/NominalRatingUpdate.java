/*
 * Rewrites the nominalRating column of one afdd row for AfddDao.updateNominalRating, under OR
 * IGNORE so a constraint conflict is skipped silently. e binds btAddress at 1 and 3, leaving the
 * key unchanged, and the rating at 2.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NominalRatingUpdate extends e4.h_2 {
    public NominalRatingUpdate(e4.u_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        return "UPDATE OR IGNORE `afdd` SET `btAddress` = ?,`nominalRating` = ? WHERE `btAddress` = ?";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object obj) {
        GatewayAttribute.NominalRating nominalRating = (GatewayAttribute.NominalRating) obj;
        String str = nominalRating.btAddress;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // bindLong has no null branch, so this update never stores NULL in nominalRating.
        statement.bindLong(2, nominalRating.nominalRating);
        String str2 = nominalRating.btAddress;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
    }
}
