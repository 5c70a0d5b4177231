/*
 * Binds one PackageUpdateEntity into an INSERT OR REPLACE on package_update, filling the eleven
 * placeholders of c in column order. The first four come from the entity itself, with the status
 * stored by enum name and details encoded through DetailsRepository.service; the other seven are
 * the flattened PackageUpdate, with operations encoded through OperationsRepository.service.
 * PackageUpdateDaoImpl.loadEntry reads the same columns back.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.PackageUpdateEntity;

import data.repository.DetailsRepository;
import data.repository.OperationsRepository;

import app.deployment.DeploymentResult;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import rollout.bo.Operation;
import rollout.bo.PackageUpdate;

public final class PackageUpdateInsertAdapter extends e4.h_2 {
    public PackageUpdateInsertAdapter(e4.u_2 database) {
        super(database, 1);
    }

    @Override
    public final String c() {
        // Placeholders 5 to 11, the package_update_ columns, hold the fields of the nested
        // PackageUpdate.
        return "INSERT OR REPLACE INTO `package_update` (`btAddress`,`package_id`,`feedback_status`,`details`,`package_update_productType`,`package_update_name`,`package_update_version`,`package_update_variant`,`package_update_description`,`package_update_totalUpgrades`,`package_update_operations`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object value) {
        PackageUpdateEntity entity = (PackageUpdateEntity) value;
        String btAddress = entity.btAddress;
        if (btAddress == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, btAddress);
        }
        String packageId = entity.packageId;
        if (packageId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, packageId);
        }
        DeploymentResult deploymentResult = entity.feedbackStatus;
        // Stored as name() text so loadEntry can restore it with DeploymentResult.valueOf.
        String statusName = deploymentResult.name();
        if (statusName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, statusName);
        }
        hn.a_2 detailsService = DetailsRepository.service;
        // Column 4 always gets bindString; the nullable list serializer accepts a null details
        // list on the encoding side.
        statement.bindString(4, detailsService.c(BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(StringSerializer.INSTANCE)), entity.details));
        PackageUpdate packageUpdate = entity.packageUpdate;
        // A null packageUpdate stores NULL in columns 5 to 11 and stops; loadEntry still builds a
        // PackageUpdate from such a row, with null scalars and whatever
        // OperationsRepository.findOperations returns for null.
        if (packageUpdate == null) {
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            return;
        }
        String productType = packageUpdate.productType;
        if (productType == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, productType);
        }
        String name = packageUpdate.name;
        if (name == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, name);
        }
        String version = packageUpdate.version;
        if (version == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, version);
        }
        String variant = packageUpdate.variant;
        if (variant == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, variant);
        }
        String description = packageUpdate.description;
        if (description == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, description);
        }
        Integer totalUpgrades = packageUpdate.totalUpgrades;
        if (totalUpgrades == null) {
            statement.bindNull(10);
        } else {
            // The Integer is unboxed and widened to long for bindLong, e.g. 3 is stored as 3L;
            // null goes to bindNull instead.
            statement.bindLong(10, totalUpgrades.intValue());
        }
        List<Operation> operations = packageUpdate.operations;
        hn.a_2 operationsService = OperationsRepository.service;
        // Operations use OperationsRepository.service, a different encoder field from the
        // DetailsRepository.service used for column 4, and are bound without a null check.
        statement.bindString(11, operationsService.c(new ArrayListSerializer<>(Operation.Companion.serializer()), operations));
    }
}
