/*
 * Holds the SQL that deletes every package_update row for one btAddress, bound as parameter 1.
 */
package app.device.db;

public final class PackageUpdateDeleteQuery extends e4.a0_2 {
    public PackageUpdateDeleteQuery(e4.u_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM package_update WHERE btAddress = ?";
    }
}
