/*
 * Holds the SQL that replaces details on package_update rows for one btAddress; parameter 1 is
 * details, parameter 2 the address.
 */
package app.device.db;

public final class DetailsUpdateQuery extends e4.a0_2 {
    public DetailsUpdateQuery(e4.u_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE package_update SET details = ? WHERE btAddress = ?";
    }
}
