/*
 * Supplies the insert SQL for the gateway table and binds a GatewayEntity to its eleven
 * placeholders. serialNumber comes from the entity itself, and the other ten values come from its
 * nested Gateway. GatewayDaoImpl keeps one instance and uses it for every insert call.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.GatewayEntity;

import app.gateway.Gateway;

public final class GatewayInsertAdapter extends e4.h_2 {
    public GatewayInsertAdapter(e4.u_2 database) {
        super(database, 1);
    }

    @Override
    public String c() {
        // INSERT OR REPLACE makes a row that collides on a unique or primary key replace the
        // stored row instead of failing. The column order here fixes bind positions 1 to 11 used
        // in e().
        return "INSERT OR REPLACE INTO `gateway` (`serialNumber`,`model`,`deviceHostName`,`deviceManufacturer`,`deviceIp`,`deviceSerialNumber`,`deviceFriendlyName`,`installationName`,`installationRemoteUrl`,`installationExternalId`,`isLocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void e(SupportSQLiteStatement statement, Object obj) {
        Integer num;
        GatewayEntity value = (GatewayEntity) obj;
        // Position 1 is bound before the gateway check, so serialNumber is written even when
        // gateway is null.
        String str = value.serialNumber;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        Gateway gateway = value.gateway;
        // Each string goes to its position as text, or as SQL NULL when null, following the column
        // order of the INSERT.
        if (gateway != null) {
            String str2 = gateway.model;
            if (str2 == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, str2);
            }
            String str3 = gateway.deviceHostName;
            if (str3 == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, str3);
            }
            String str4 = gateway.deviceManufacturer;
            if (str4 == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, str4);
            }
            String str5 = gateway.deviceIp;
            if (str5 == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, str5);
            }
            String str6 = gateway.deviceSerialNumber;
            if (str6 == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, str6);
            }
            String str7 = gateway.deviceFriendlyName;
            if (str7 == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, str7);
            }
            String str8 = gateway.installationName;
            if (str8 == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, str8);
            }
            String str9 = gateway.installationRemoteUrl;
            if (str9 == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, str9);
            }
            String str10 = gateway.installationExternalId;
            if (str10 == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, str10);
            }
            // isLocked is stored as an integer: TRUE binds 1, FALSE binds 0, and a null Boolean
            // binds SQL NULL.
            Boolean bool = gateway.isLocked;
            if (bool == null) {
                num = null;
            } else {
                num = bool.booleanValue() ? 1 : 0;
            }
            if (num == null) {
                statement.bindNull(11);
            } else {
                statement.bindLong(11, num.intValue());
            }
        } else {
            // With no Gateway, positions 2 to 11 are all bound to NULL, so the row keeps only its
            // serialNumber.
            statement.bindNull(2);
            statement.bindNull(3);
            statement.bindNull(4);
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
        }
    }
}
