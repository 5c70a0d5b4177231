/*
 * Sets the productVariant column of the afdd row matching one btAddress, for
 * AfddDao.updateProductVariant. e binds that address at 1 and 3 and the variant text, or NULL, at
 * 2.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductVariantUpdate extends e4.h_2 {
    public ProductVariantUpdate(e4.u_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        // OR ABORT makes a constraint conflict raise an error rather than skipping the row, and an
        // address with no row changes nothing and raises nothing.
        return "UPDATE OR ABORT `afdd` SET `btAddress` = ?,`productVariant` = ? WHERE `btAddress` = ?";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object obj) {
        GatewayAttribute.ProductVariant productVariant = (GatewayAttribute.ProductVariant) obj;
        String str = productVariant.btAddress;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = productVariant.productVariant;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = productVariant.btAddress;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
    }
}
