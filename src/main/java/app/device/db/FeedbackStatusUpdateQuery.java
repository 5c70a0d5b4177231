/*
 * Holds the SQL that sets feedback_status on every package_update row with a given btAddress;
 * parameter 1 is the status, parameter 2 the address.
 */
package app.device.db;

public final class FeedbackStatusUpdateQuery extends e4.a0_2 {
    public FeedbackStatusUpdateQuery(e4.u_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE package_update SET feedback_status = ? WHERE btAddress = ?";
    }
}
