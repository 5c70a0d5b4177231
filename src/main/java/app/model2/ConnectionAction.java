/*
 * Actions a DeviceItemModel row can carry; Disconnect selects the cross status icon.
 */
package app.model2;

public enum ConnectionAction {
    Connect(),
    Disconnect(),
    Details();

    private ConnectionAction() {
    }
}
