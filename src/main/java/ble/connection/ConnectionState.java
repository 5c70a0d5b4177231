/*
 * Outcome of the link setup step that follows a successful connection.
 */
package ble.connection;

public enum ConnectionState {
	None, Updated, Failed
}
