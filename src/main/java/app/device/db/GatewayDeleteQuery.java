/*
 * Supplies fixed delete-by-serialNumber SQL; GatewayDaoImpl binds its single placeholder itself.
 */
package app.device.db;


public final class GatewayDeleteQuery extends e4.a0_2 {
    public GatewayDeleteQuery(e4.u_2 database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM GATEWAY WHERE serialNumber = ?";
    }
}
