/*
 * Holds the statement that deletes every row of the afdd table.
 */
package app.device.db;

public final class DeleteAll extends e4.a0_2 {
    @Override
    public final String c() {
        return "DELETE FROM afdd";
    }

    public DeleteAll(e4.u_2 database) {
        super(database);
    }
}
