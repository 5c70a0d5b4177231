/*
 * Holds the firmwareStatus UPDATE whose two placeholders AfddDao.replaceFor binds: the status
 * ordinal, then the address.
 */
package app.device.db;

public final class FirmwareStatusUpdate extends e4.a0_2 {
    @Override
    public final String c() {
        return "UPDATE afdd SET firmwareStatus = ? WHERE btAddress = ?";
    }

    public FirmwareStatusUpdate(e4.u_2 database) {
        super(database);
    }
}
