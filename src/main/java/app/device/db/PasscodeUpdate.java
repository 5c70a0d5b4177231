/*
 * Stores a new passcode for one afdd row, for AfddDao.updatePasscode. e binds the address at 1 and
 * 3 and the passcode, or NULL, at 2, so the key itself is never altered.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PasscodeUpdate extends e4.h_2 {
    public PasscodeUpdate(e4.u_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        // OR IGNORE drops a conflicting write without an error, and a btAddress with no row leaves
        // the table unchanged.
        return "UPDATE OR IGNORE `afdd` SET `btAddress` = ?,`passcode` = ? WHERE `btAddress` = ?";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object obj) {
        GatewayAttribute.Passcode passcode = (GatewayAttribute.Passcode) obj;
        String str = passcode.btAddress;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = passcode.passcode;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = passcode.btAddress;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
    }
}
