/*
 * Deletes the afdd row whose btAddress equals the address of an AfddEntity. e binds only that
 * address, so a null address binds NULL and deletes nothing.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.AfddEntity;

public final class DeleteByAddress extends e4.h_2 {
    @Override
    public final String c() {
        return "DELETE FROM `afdd` WHERE `btAddress` = ?";
    }

    public DeleteByAddress(e4.u_2 database) {
        super(database, 0);
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object obj) {
        String str = ((AfddEntity) obj).btAddress;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
    }
}
