/*
 * Whether an MTU request has been issued. It starts as None.
 */
package ble.connection;

public enum MtuState {
	None, Sent
}
