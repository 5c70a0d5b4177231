/*
 * Describes one Bluetooth device row, built from a BluetoothDevice, an AfddEntity or both. The
 * constructor uses a bitmask to pick a default for each argument, taking the name, ratings, RCD
 * type and firmware status from the entity where it can. action, connectionStatus and
 * firmwareStatus stay mutable and, with the device address, feed hashCode, which equals relies on
 * alone. The getters turn this state into a firmware string resource, a rating label and a status
 * icon.
 */
package app.model2;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.DrawableRes;

import com.hager.hagerpilot.R;

import app.coap.FirmwareApi.SafebootMode;

import app.entity.AfddEntity;

import status.ConnectionState;
import app.firmware.FirmwareStatus;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import oj.x_2;

import zj.i_2;

public final class DeviceItemModel implements Serializable {
    public ConnectionAction action;
    public final String btDeviceName;
    public final BluetoothDevice device;
    public ConnectionState connectionStatus;
    public final AfddEntity entity;
    public FirmwareStatus firmwareStatus;
    public Integer nominalRating;
    public Integer ratedResidualOperatingCurrent;
    public SafebootMode rcdType;

    /**
     * Each set bit in mask replaces one argument with its default: 1 device, 2 entity, 4 name, 8
     * nominal rating, 16 residual current, 32 RCD type, 64 action, 128 connection state, 256
     * firmware status.
     */
    public DeviceItemModel(BluetoothDevice bluetoothDevice, AfddEntity afddEntity, String deviceName, ConnectionAction connectionAction, ConnectionState connectionState, FirmwareStatus firmwareState, int mask) {
        SafebootMode safebootMode = null;
        if ((mask & 1) != 0) {
            bluetoothDevice = null;
        }
        if ((mask & 2) != 0) {
            afddEntity = null;
        }
        // With bit 4 set, an entity name is assigned inside the condition and the block is
        // skipped; otherwise the name falls back to the device name, then the device address, then
        // null.
        if ((mask & 4) != 0 && (afddEntity == null || (deviceName = afddEntity.name) == null)) {
            if (bluetoothDevice != null) {
                deviceName = bluetoothDevice.getName();
            } else {
                deviceName = null;
            }
            if (deviceName == null) {
                if (bluetoothDevice != null) {
                    deviceName = bluetoothDevice.getAddress();
                } else {
                    deviceName = null;
                }
            }
        }
        // Bits 8, 16 and 32 copy the ratings and RCD type from the entity; without the bit or
        // without an entity they stay null, since no argument supplies them.
        Integer num = (mask & 8) != 0 && afddEntity != null ? afddEntity.nominalRating : null;
        Integer num2 = (mask & 16) != 0 && afddEntity != null ? afddEntity.ratedResidualOperatingCurrent : null;
        if ((mask & 32) != 0 && afddEntity != null) {
            safebootMode = afddEntity.rcdType;
        }
        if ((mask & 64) != 0) {
            connectionAction = ConnectionAction.Connect;
        }
        if ((mask & 128) != 0) {
            connectionState = ConnectionState.Idle;
        }
        // Firmware status falls back to Unknown when there is no entity or the entity holds none.
        if ((mask & 256) != 0) {
            if (afddEntity != null) {
                firmwareState = afddEntity.firmwareStatus;
                if (firmwareState == null) {
                    firmwareState = FirmwareStatus.Unknown;
                }
            } else {
                firmwareState = FirmwareStatus.Unknown;
            }
        }
        i_2.f("action", connectionAction);
        i_2.f("connectionStatus", connectionState);
        i_2.f("firmwareStatus", firmwareState);
        this.device = bluetoothDevice;
        this.entity = afddEntity;
        this.btDeviceName = deviceName;
        this.nominalRating = num;
        this.ratedResidualOperatingCurrent = num2;
        this.rcdType = safebootMode;
        this.action = connectionAction;
        this.connectionStatus = connectionState;
        this.firmwareStatus = firmwareState;
    }

    public boolean equals(Object obj) {
        // Equality compares hashCode only, so it ignores name, ratings and RCD type and depends on
        // address, action, connection status and firmware status.
        if (!(obj instanceof DeviceItemModel) || ((DeviceItemModel) obj).hashCode() != hashCode()) {
            return false;
        }
        return true;
    }

    /**
     * Prefers the entity's btAddress and falls back to the device address, returning null when
     * neither exists.
     */
    public final String getDeviceAddress() {
        AfddEntity afddEntity = this.entity;
        String address;
        if (afddEntity != null) {
            address = afddEntity.btAddress;
            if (address != null) {
                return address;
            }
        }
        BluetoothDevice bluetoothDevice = this.device;
        if (bluetoothDevice != null) {
            address = bluetoothDevice.getAddress();
        } else {
            address = null;
        }
        return address;
    }

    /**
     * Returns a string resource id for the firmware status, or null for ordinal 0; ordinals 4 to 6
     * share the download-failed text and any other ordinal throws.
     */
    public final Integer getFirmwareStatusText() {
        Integer num;
        // Cases follow the declaration order of FirmwareStatus
        switch (this.firmwareStatus.ordinal()) {
            case 0:
                num = null;
                break;
            case 1:
                num = Integer.valueOf((int) R.string.tyne_string_searching_status);
                break;
            case 2:
                num = Integer.valueOf((int) R.string.tyne_string_up_to_date);
                break;
            case 3:
                num = Integer.valueOf((int) R.string.tyne_string_update_available);
                break;
            case 4:
            case 5:
            case 6:
                num = Integer.valueOf((int) R.string.tyne_status_download_failed);
                break;
            case 7:
                num = Integer.valueOf((int) R.string.tyne_status_update_not_available);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return num;
    }

    public final String getRatingLabel() {
        ArrayList arrayList = new ArrayList();
        Integer num = this.nominalRating;
        if (num != null) {
            arrayList.add(num + " A");
        }
        SafebootMode safebootMode = this.rcdType;
        // The residual current is shown only for RCD types A and AC. Example: rating 16, type AC,
        // current 30 gives the parts "16 A" and "30 mA"; with any other type only "16 A".
        if ((safebootMode == SafebootMode.A || safebootMode == SafebootMode.AC) && this.ratedResidualOperatingCurrent != null) {
            arrayList.add(this.ratedResidualOperatingCurrent + " mA");
        }
        return x_2.n0(arrayList, " - ", null, null, null, 62);
    }

    @DrawableRes
    public final int getStatusIcon() {
        // Disconnect wins over the connection state; otherwise Connecting shows the loader and any
        // other state the arrow.
        if (this.action == ConnectionAction.Disconnect) {
            return R.drawable.ic_cross;
        }
        return this.connectionStatus == ConnectionState.Connecting ? R.drawable.ic_loader : R.drawable.ic_arrow_right;
    }

    public int hashCode() {
        String address = getDeviceAddress();
        int addressHash = address != null ? address.hashCode() : 0;
        // The three enum fields are dereferenced and must be non-null; a missing address adds 0.
        // Changing any of these mutable fields changes the hash, and so the equality, of an
        // existing item.
        return this.firmwareStatus.hashCode() + (this.connectionStatus.hashCode() + (this.action.hashCode() + addressHash));
    }

    public String toString() {
        BluetoothDevice bluetoothDevice = this.device;
        AfddEntity afddEntity = this.entity;
        String str = this.btDeviceName;
        Integer num = this.nominalRating;
        Integer num2 = this.ratedResidualOperatingCurrent;
        SafebootMode safebootMode = this.rcdType;
        ConnectionAction connectionAction = this.action;
        ConnectionState connectionState = this.connectionStatus;
        FirmwareStatus firmwareState = this.firmwareStatus;
        return "AFDDItemModel(btDevice=" + bluetoothDevice + ", entity=" + afddEntity + ", btDeviceName=" + str + ", nominalRating=" + num + ", ratedResidualOperatingCurrent=" + num2 + ", rcdType=" + safebootMode + ", action=" + connectionAction + ", connectionStatus=" + connectionState + ", firmwareStatus=" + firmwareState + ")";
    }

    public DeviceItemModel() {
        // 511 sets all nine bits, giving no device or entity, a null name and ratings, Connect,
        // Idle and Unknown.
        this(null, null, null, null, null, null, 511);
    }
}
