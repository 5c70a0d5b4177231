/*
 * Supplies the delete SQL whose single placeholder DeleteByAddressCallable binds at index 1 with
 * the btAddress value.
 */
package app.device.db;

import e4.a0_2;
import e4.u_2;

public final class SoftwareDeleteQuery extends a0_2 {
    public SoftwareDeleteQuery(u_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM SOFTWARE WHERE btAddress = ?";
    }
}
