/*
 * Sets the productVersion column of one afdd row for AfddDao.updateProductVersion. e binds the
 * address at 1 and 3, so the key stays the same, and the version text, or NULL, at 2.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductVersionUpdate extends e4.h_2 {
    public ProductVersionUpdate(e4.u_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        // OR IGNORE lets a conflicting write vanish without an error, so the caller sees success
        // while the old version remains.
        return "UPDATE OR IGNORE `afdd` SET `btAddress` = ?,`productVersion` = ? WHERE `btAddress` = ?";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object obj) {
        GatewayAttribute.ProductVersion productVersion = (GatewayAttribute.ProductVersion) obj;
        String str = productVersion.btAddress;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = productVersion.productVersion;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = productVersion.btAddress;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
    }
}
