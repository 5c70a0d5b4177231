/*
 * Implements RequestSource over the package_update table, keyed by btAddress. hasEntry and
 * loadEntry bind their arguments into a query and decode cursor rows inside a Callable given to
 * b8.f_2.K. Writes either run the insert adapter or a prepared update query between c, o and k
 * calls on the shared database via b8.f_2.L, or go through e4.w_2.a with UpdateFeedbackLambda. The
 * feedback status is stored by enum name and restored with valueOf, while details and operations
 * are stored as text encoded through DetailsRepository and OperationsRepository.
 */
package app.device.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.PackageUpdateEntity;

import d0.b1_2;

import data.repository.DetailsRepository;
import data.repository.OperationsRepository;

import app.deployment.DeploymentResult;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import rollout.bo.Operation;
import rollout.bo.PackageUpdate;

public final class PackageUpdateDaoImpl implements RequestSource {
    /**
     * One database object shared by every query, adapter and Callable in this class.
     */
    public final e4.u_2 __db;
    public final PackageUpdateInsertAdapter __insertAdapterOfPackageUpdateEntity;
    /**
     * Built once in the constructor; status updates go through the first, details updates through
     * the second via PackageOperationsUpdateCallable.
     */
    public final FeedbackStatusUpdateQuery __updateAdapterOfFeedbackStatusUpdateQuery;
    public final DetailsUpdateQuery __updateAdapterOfDetailsUpdateQuery;

    public PackageUpdateDaoImpl(e4.u_2 database) {
        this.__db = database;
        this.__insertAdapterOfPackageUpdateEntity = new PackageUpdateInsertAdapter(database);
        new PackageUpdateDeleteQuery(database);
        this.__updateAdapterOfFeedbackStatusUpdateQuery = new FeedbackStatusUpdateQuery(database);
        this.__updateAdapterOfDetailsUpdateQuery = new DetailsUpdateQuery(database);
    }

    @Override
    public final Object hasEntry(String btAddress, String packageId, Continuation<? super Boolean> continuation) {
        // EXISTS yields one row holding 0 or 1, and only rows whose feedback_status is 'Offline'
        // count; a matching row with any other status gives false.
        final e4.y_2 query = e4.y_2.g(2, "SELECT EXISTS(SELECT * FROM package_update WHERE btAddress = ? AND package_id = ? AND feedback_status == 'Offline')");
        if (btAddress == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, btAddress);
        }
        if (packageId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, packageId);
        }
        return b8.f_2.K(this.__db, new CancellationSignal(), new Callable<Boolean>() {
            @Override
            public final Boolean call() {
                Cursor cursor = b1_2.G(PackageUpdateDaoImpl.this.__db, query, false);
                try {
                    // With a row, 1 maps to true and 0 to false; if the cursor has no row at all
                    // the answer is false.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                    query.h();
                }
            }
        }, continuation);
    }

    @Override
    public final Object loadEntry(String btAddress, Continuation<? super PackageUpdateEntity> continuation) {
        // A null btAddress binds NULL, which matches no row in SQL, so loadEntry then returns
        // null.
        final e4.y_2 query = e4.y_2.g(1, "SELECT * FROM package_update WHERE btAddress = ?");
        if (btAddress == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, btAddress);
        }
        return b8.f_2.K(this.__db, new CancellationSignal(), new Callable<PackageUpdateEntity>() {
            @Override
            public final PackageUpdateEntity call() {
                PackageUpdateEntity entity = null;
                Cursor cursor = b1_2.G(PackageUpdateDaoImpl.this.__db, query, false);
                try {
                    int btAddressIndex = b8.f_2.U(cursor, "btAddress");
                    int packageIdIndex = b8.f_2.U(cursor, "package_id");
                    int feedbackStatusIndex = b8.f_2.U(cursor, "feedback_status");
                    int detailsIndex = b8.f_2.U(cursor, "details");
                    int productTypeIndex = b8.f_2.U(cursor, "package_update_productType");
                    int nameIndex = b8.f_2.U(cursor, "package_update_name");
                    int versionIndex = b8.f_2.U(cursor, "package_update_version");
                    int variantIndex = b8.f_2.U(cursor, "package_update_variant");
                    int descriptionIndex = b8.f_2.U(cursor, "package_update_description");
                    int totalUpgradesIndex = b8.f_2.U(cursor, "package_update_totalUpgrades");
                    int operationsIndex = b8.f_2.U(cursor, "package_update_operations");
                    // Only the first matching row is decoded; no row leaves entity null.
                    if (cursor.moveToFirst()) {
                        String storedBtAddress = cursor.isNull(btAddressIndex) ? null : cursor.getString(btAddressIndex);
                        String packageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);
                        String feedbackStatus = cursor.isNull(feedbackStatusIndex) ? null : cursor.getString(feedbackStatusIndex);
                        // Restores the status from the text written with name(), so the stored
                        // value must be the exact name of a DeploymentResult constant.
                        DeploymentResult deploymentResult = DeploymentResult.valueOf(feedbackStatus);
                        List<String> details = DetailsRepository.findDetails(cursor.isNull(detailsIndex) ? null : cursor.getString(detailsIndex));
                        String productType = cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String version = cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex);
                        String variant = cursor.isNull(variantIndex) ? null : cursor.getString(variantIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        // totalUpgrades stays null for a NULL column instead of becoming 0.
                        Integer totalUpgrades = cursor.isNull(totalUpgradesIndex) ? null : Integer.valueOf(cursor.getInt(totalUpgradesIndex));
                        String operationsJson = cursor.isNull(operationsIndex) ? null : cursor.getString(operationsIndex);
                        List<Operation> operations = OperationsRepository.findOperations(operationsJson);
                        // A PackageUpdate is built for every row read, even when all seven of its
                        // columns are NULL, unlike the all-null check in InstallationDaoImpl.
                        PackageUpdate packageUpdate = new PackageUpdate(productType, name, version, variant, description, totalUpgrades, operations);
                        entity = new PackageUpdateEntity(storedBtAddress, packageId, packageUpdate, deploymentResult, details);
                    }
                } finally {
                    // The cursor is closed and h is called on the query whether decoding succeeds
                    // or throws.
                    cursor.close();
                    query.h();
                }
                return entity;
            }
        }, continuation);
    }

    @Override
    public final Object saveEntry(final String btAddress, final DeploymentResult status, Continuation<? super Unit> continuation) {
        return b8.f_2.L(this.__db, new Callable<Unit>() {
            @Override
            public final Unit call() {
                PackageUpdateDaoImpl dao = PackageUpdateDaoImpl.this;
                // The WHERE clause holds only btAddress, so every package_update row for that
                // address gets the new status, whatever its package_id.
                e4.a0_2 updateQuery = dao.__updateAdapterOfFeedbackStatusUpdateQuery;
                SupportSQLiteStatement statement = updateQuery.a();
                String statusName = status.name();
                if (statusName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, statusName);
                }
                if (btAddress == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, btAddress);
                }
                e4.u_2 db = dao.__db;
                // The statement is bound before c; k and then d on the statement run in finally,
                // so both follow even when executeUpdateDelete throws.
                db.c();
                try {
                    statement.executeUpdateDelete();
                    db.o();
                    return Unit.INSTANCE;
                } finally {
                    db.k();
                    updateQuery.d(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object saveEntryWithKeys(String btAddress, DeploymentResult status, List<String> ids, Continuation<? super Unit> continuation) {
        // The work is wrapped in UpdateFeedbackLambda, which calls
        // RequestSource.DefaultImpls.saveEntryWithKeys with this DAO, and handed to e4.w_2.a
        // rather than to b8.f_2.L.
        return e4.w_2.a(this.__db, new UpdateFeedbackLambda(this, btAddress, status, ids), continuation);
    }

    /**
     * Writes the entity through the INSERT OR REPLACE adapter and returns the long from h.
     */
    @Override
    public final Object insertEntry(final PackageUpdateEntity entity, Continuation<? super Long> continuation) {
        return b8.f_2.L(this.__db, new Callable<Long>() {
            @Override
            public final Long call() {
                PackageUpdateDaoImpl dao = PackageUpdateDaoImpl.this;
                e4.u_2 db = dao.__db;
                // o is reached only after h returns; k in finally follows either way.
                db.c();
                try {
                    long id = dao.__insertAdapterOfPackageUpdateEntity.h(entity);
                    db.o();
                    return Long.valueOf(id);
                } finally {
                    db.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object saveItems(String btAddress, List details, Continuation continuation) {
        // The details argument becomes the callable's $operations list, which it writes into the
        // details column for btAddress.
        PackageOperationsUpdateCallable callable = new PackageOperationsUpdateCallable(this, details, btAddress);
        return b8.f_2.L(this.__db, callable, continuation);
    }
}
