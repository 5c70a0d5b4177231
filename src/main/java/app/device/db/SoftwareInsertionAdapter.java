/*
 * Supplies the insert SQL for the software table and binds one SoftwareEntity to its six
 * placeholders. The bind order must match the column list: btAddress, id, softwareId, version,
 * variant, installationDate.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.SoftwareEntity;
import app.model.Software;

import e4.h_2;
import e4.u_2;

public final class SoftwareInsertionAdapter extends h_2 {
    public SoftwareInsertionAdapter(u_2 database) {
        super(database, 1);
    }

    @Override
    public final String c() {
        // "OR ABORT" fails the statement on a constraint conflict, and nullif(?, 0) stores NULL in
        // id whenever the bound value is 0.
        return "INSERT OR ABORT INTO `software` (`btAddress`,`id`,`softwareId`,`version`,`variant`,`installationDate`) VALUES (?,nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object o) {
        SoftwareEntity entity = (SoftwareEntity) o;
        if (entity.btAddress == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.btAddress);
        }
        // The entity's timestamp fills the id placeholder, so a timestamp of 0 becomes a NULL id
        // through nullif.
        statement.bindLong(2, entity.timestamp);
        // A null software leaves placeholders 3 to 6 bound to NULL, and any null field within it
        // binds NULL for its own column.
        final Software _tmpSoftware = entity.software;
        if (_tmpSoftware != null) {
            if (_tmpSoftware.softwareId == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, _tmpSoftware.softwareId);
            }
            if (_tmpSoftware.version == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, _tmpSoftware.version);
            }
            if (_tmpSoftware.variant == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, _tmpSoftware.variant);
            }
            // The date is stored as its getTime() number, for example a date one second after the
            // epoch binds 1000.
            final Long _tmp = _tmpSoftware.installationDate == null ? null : _tmpSoftware.installationDate.getTime();
            if (_tmp == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, _tmp);
            }
        } else {
            statement.bindNull(3);
            statement.bindNull(4);
            statement.bindNull(5);
            statement.bindNull(6);
        }
    }
}
