package app.model2

import android.bluetooth.BluetoothDevice
import app.entity.AfddEntity
import app.firmware.FirmwareStatus
import status.ConnectionState

// DeviceItemModel is a Java class; its Kotlin callers build it as a data class, with named
// arguments and the entity's values as defaults. These give it that form.

fun DeviceItemModel(
    btDevice: BluetoothDevice? = null,
    entity: AfddEntity? = null,
    action: ConnectionAction = ConnectionAction.Connect,
    connectionStatus: ConnectionState = ConnectionState.Idle,
    firmwareStatus: FirmwareStatus = entity?.firmwareStatus ?: FirmwareStatus.Unknown,
): DeviceItemModel =
    // 4 | 8 | 16 | 32: the name, ratings and RCD type come from the entity or the device.
    DeviceItemModel(btDevice, entity, null, action, connectionStatus, firmwareStatus, 60)

val DeviceItemModel.btAddress: String? get() = deviceAddress
