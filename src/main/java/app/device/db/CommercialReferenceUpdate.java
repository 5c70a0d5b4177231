/*
 * Rewrites the commercialReference column of the afdd row whose btAddress matches, for
 * AfddDao.updateCommercialReference. c supplies the UPDATE text and e fills its three placeholders
 * from a GatewayAttribute.CommercialReference, binding btAddress at 1 and 3 so the key is written
 * back unchanged.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CommercialReferenceUpdate extends e4.h_2 {
    public CommercialReferenceUpdate(e4.u_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        // OR IGNORE skips a write that breaks a constraint without raising an error, and a null or
        // unknown address updates no row.
        return "UPDATE OR IGNORE `afdd` SET `btAddress` = ?,`commercialReference` = ? WHERE `btAddress` = ?";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object obj) {
        GatewayAttribute.CommercialReference commercialReference = (GatewayAttribute.CommercialReference) obj;
        String str = commercialReference.btAddress;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = commercialReference.commercialReference;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = commercialReference.btAddress;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
    }
}
