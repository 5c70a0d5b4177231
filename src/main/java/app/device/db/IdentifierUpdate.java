package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Sets identifier, the value lookupIdentifier returns, for one btAddress. OR IGNORE skips the row on a
 * constraint conflict and raises no error, so a failed write goes unnoticed.
 */
public final class IdentifierUpdate extends e4.h_2 {
    public IdentifierUpdate(e4.u_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        return "UPDATE OR IGNORE `afdd` SET `btAddress` = ?,`identifier` = ? WHERE `btAddress` = ?";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object obj) {
        GatewayAttribute.Identifier identifier = (GatewayAttribute.Identifier) obj;
        String str = identifier.btAddress;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = identifier.identifier;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = identifier.btAddress;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
    }
}
