/*
 * Writes the notes field of a GatewayAttribute.Description into the notes column of the matching
 * afdd row, for AfddDao.updateNotes. btAddress is bound at 1 and 3, so only notes changes.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NotesUpdate extends e4.h_2 {
    public NotesUpdate(e4.u_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        // OR ABORT makes a constraint conflict end the statement with an error instead of skipping
        // it, and a null notes value clears the column.
        return "UPDATE OR ABORT `afdd` SET `btAddress` = ?,`notes` = ? WHERE `btAddress` = ?";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object obj) {
        GatewayAttribute.Description description = (GatewayAttribute.Description) obj;
        String str = description.btAddress;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = description.notes;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = description.btAddress;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
    }
}
