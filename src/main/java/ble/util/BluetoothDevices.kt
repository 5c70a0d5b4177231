/*
 * True for a paired device; one still bonding counts as unbonded.
 */
@file:JvmName("BluetoothDevices")
package ble.util

import android.bluetooth.BluetoothDevice

fun BluetoothDevice.isBonded(): Boolean = bondState == BluetoothDevice.BOND_BONDED
