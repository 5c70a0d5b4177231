/*
 * Replaces the product BLOB of one afdd row for AfddDao.updateProduct. The address is bound at 1
 * and 3, so the key is written back as it was.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductUpdate extends e4.h_2 {
    public ProductUpdate(e4.u_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        // OR ABORT turns a constraint conflict into an error, which AfddDao.updateProduct lets
        // propagate once its finally has run.
        return "UPDATE OR ABORT `afdd` SET `btAddress` = ?,`product` = ? WHERE `btAddress` = ?";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object obj) {
        GatewayAttribute.Product product = (GatewayAttribute.Product) obj;
        String str = product.btAddress;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // The byte array is bound exactly as given, and a null array stores NULL.
        byte[] bytes = product.product;
        if (bytes == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, bytes);
        }
        String str2 = product.btAddress;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
    }
}
