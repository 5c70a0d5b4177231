/*
 * Reads every row a prepared gateway query returns and turns each into a GatewayEntity whose
 * serialNumber sits beside a Gateway built from the other ten columns. call opens a cursor on the
 * owning GatewayDaoImpl's database, looks up the column indexes once, then converts row by row and
 * closes the cursor in finally; the statement itself is only handed to h in finalize.
 */
package app.device.db;

import android.database.Cursor;

import app.entity.GatewayEntity;
import app.gateway.Gateway;

import d0.b1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InstallationsCall implements Callable<List<GatewayEntity>> {
    public final GatewayDaoImpl this$0;
    /**
     * The bound query, kept for the life of this object and read again on each call.
     */
    public final e4.y_2 $_statement;

    @Override
    public final List<GatewayEntity> call() {
        Cursor cursor = b1_2.G(this.this$0.database, this.$_statement, false);
        ArrayList<GatewayEntity> list;
        try {
            int serialNumberIndex = b8.f_2.U(cursor, "serialNumber");
            int modelIndex = b8.f_2.U(cursor, "model");
            int deviceHostNameIndex = b8.f_2.U(cursor, "deviceHostName");
            int deviceManufacturerIndex = b8.f_2.U(cursor, "deviceManufacturer");
            int deviceIpIndex = b8.f_2.U(cursor, "deviceIp");
            int deviceSerialNumberIndex = b8.f_2.U(cursor, "deviceSerialNumber");
            int deviceFriendlyNameIndex = b8.f_2.U(cursor, "deviceFriendlyName");
            int installationNameIndex = b8.f_2.U(cursor, "installationName");
            int installationRemoteUrlIndex = b8.f_2.U(cursor, "installationRemoteUrl");
            int installationExternalIdIndex = b8.f_2.U(cursor, "installationExternalId");
            int isLockedIndex = b8.f_2.U(cursor, "isLocked");
            // getCount sizes the list up front, so it holds every row without growing.
            list = new ArrayList<>(cursor.getCount());
            // An empty result skips the loop and returns an empty list rather than null.
            while (cursor.moveToNext()) {
                String serialNumber = cursor.isNull(serialNumberIndex) ? null : cursor.getString(serialNumberIndex);
                String model = cursor.isNull(modelIndex) ? null : cursor.getString(modelIndex);
                String deviceHostName = cursor.isNull(deviceHostNameIndex) ? null : cursor.getString(deviceHostNameIndex);
                String deviceManufacturer = cursor.isNull(deviceManufacturerIndex) ? null : cursor.getString(deviceManufacturerIndex);
                String deviceIp = cursor.isNull(deviceIpIndex) ? null : cursor.getString(deviceIpIndex);
                String deviceSerialNumber = cursor.isNull(deviceSerialNumberIndex) ? null : cursor.getString(deviceSerialNumberIndex);
                String deviceFriendlyName = cursor.isNull(deviceFriendlyNameIndex) ? null : cursor.getString(deviceFriendlyNameIndex);
                String installationName = cursor.isNull(installationNameIndex) ? null : cursor.getString(installationNameIndex);
                String installationRemoteUrl = cursor.isNull(installationRemoteUrlIndex) ? null : cursor.getString(installationRemoteUrlIndex);
                String installationExternalId = cursor.isNull(installationExternalIdIndex) ? null : cursor.getString(installationExternalIdIndex);
                // isLocked is stored as an integer: NULL stays null, 0 becomes false and any other
                // value, such as 1 or -1, becomes true.
                Integer lockedValue;
                if (cursor.isNull(isLockedIndex)) {
                    lockedValue = null;
                } else {
                    lockedValue = Integer.valueOf(cursor.getInt(isLockedIndex));
                }
                Boolean isLocked;
                if (lockedValue == null) {
                    isLocked = null;
                } else {
                    isLocked = Boolean.valueOf(lockedValue.intValue() != 0);
                }
                // serialNumber is left out of Gateway and goes only into the GatewayEntity beside
                // it.
                Gateway gateway = new Gateway(model, deviceHostName, deviceManufacturer, deviceIp, deviceSerialNumber, deviceFriendlyName, installationName, installationRemoteUrl, installationExternalId, isLocked);
                GatewayEntity gatewayEntity = new GatewayEntity(serialNumber, gateway);
                list.add(gatewayEntity);
            }
        } finally {
            // Only the cursor is closed here; h on the statement is left to finalize.
            cursor.close();
        }
        return list;
    }

    public InstallationsCall(GatewayDaoImpl gatewayDaoImpl, e4.y_2 statement) {
        this.this$0 = gatewayDaoImpl;
        this.$_statement = statement;
    }

    /**
     * Runs when the object is finalized, so the statement reaches h at that point rather than
     * after each call.
     */
    @Override
    public final void finalize() {
        this.$_statement.h();
    }
}
