/*
 * Writes a string list into the details column of the package_update rows for one btAddress, using
 * the DetailsUpdateQuery held by the owning PackageUpdateDaoImpl. The list is encoded through
 * DetailsRepository.service, and the update runs between c, o and k calls on the DAO's database.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import data.repository.DetailsRepository;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class PackageOperationsUpdateCallable implements Callable<Unit> {
    public final PackageUpdateDaoImpl this$0;
    public final List<String> $operations;
    public final String $btAddress;

    public PackageOperationsUpdateCallable(PackageUpdateDaoImpl packageUpdateDaoImpl, List<String> list, String btAddress) {
        this.this$0 = packageUpdateDaoImpl;
        this.$operations = list;
        this.$btAddress = btAddress;
    }

    @Override
    public final Unit call() {
        PackageUpdateDaoImpl dao = this.this$0;
        e4.a0_2 updateQuery = dao.__updateAdapterOfDetailsUpdateQuery;
        SupportSQLiteStatement statement = updateQuery.a();
        hn.a_2 service = DetailsRepository.service;
        // The nullable list serializer lets a null list reach the encoder; column 1 is still
        // filled with bindString.
        statement.bindString(1, service.c(BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(StringSerializer.INSTANCE)), this.$operations));
        String btAddress = this.$btAddress;
        if (btAddress == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, btAddress);
        }
        e4.u_2 db = dao.__db;
        // k and then d on the statement from a() run in finally, so both happen even when the
        // update throws.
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
}
