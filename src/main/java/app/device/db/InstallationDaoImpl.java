/*
 * Reads and writes installation rows keyed by btAddress. insert runs the InstallationInsertAdapter
 * between c, o and k calls on the shared database object. findByBtAddress binds the address into a
 * one-parameter query, reads the first cursor row and rebuilds an InstallationEntity, turning
 * stored text back into Address, device, appliance and room values through HomeDataRepository.
 * Both methods hand their work as a Callable to b8.f_2 together with the caller's continuation.
 */
package app.device.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.entity.InstallationEntity;
import app.model.Address;
import app.model.Appliance;
import app.model.Device;
import app.model.Installation2;

import d0.b1_2;

import data.repository.HomeDataRepository;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class InstallationDaoImpl implements InstallationDao {
    /**
     * One database object shared by both methods; the insert adapter is built on the same object
     * in the constructor.
     */
    public final e4.u_2 __db;
    public final InstallationInsertAdapter __insertAdapterOfInstallationEntity;

    public InstallationDaoImpl(e4.u_2 database) {
        this.__db = database;
        this.__insertAdapterOfInstallationEntity = new InstallationInsertAdapter(database);
    }

    @Override
    public Object insert(final InstallationEntity entity, Continuation<? super Long> continuation) {
        return b8.f_2.L(this.__db, new Callable<Long>() {
            @Override
            public final Long call() {
                InstallationDaoImpl dao = InstallationDaoImpl.this;
                e4.u_2 db = dao.__db;
                // c comes before the insert and k sits in finally, so k follows even when h or o
                // throws; o is reached only after h has returned an id.
                db.c();
                try {
                    long id = dao.__insertAdapterOfInstallationEntity.h(entity);
                    db.o();
                    return Long.valueOf(id);
                } finally {
                    db.k();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByBtAddress(String btAddress, Continuation<? super InstallationEntity> continuation) {
        final e4.y_2 query = e4.y_2.g(1, "SELECT * FROM installation WHERE btAddress = ?");
        // A null address binds SQL NULL, and since btAddress = NULL is never true in SQL, no row
        // matches and the result is null.
        if (btAddress == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, btAddress);
        }
        return b8.f_2.K(this.__db, new CancellationSignal(), new Callable<InstallationEntity>() {
            @Override
            public final InstallationEntity call() {
                InstallationEntity entity = null;
                // Each column index below comes from b8.f_2.U with the column name and is reused
                // for every isNull and get call on the row.
                Cursor cursor = b1_2.G(InstallationDaoImpl.this.__db, query, false);
                try {
                    int btAddressIndex = b8.f_2.U(cursor, "btAddress");
                    int installationIdIndex = b8.f_2.U(cursor, "installationId");
                    int nameIndex = b8.f_2.U(cursor, "name");
                    int addressIndex = b8.f_2.U(cursor, "address");
                    int devicesIndex = b8.f_2.U(cursor, "devices");
                    int appliancesIndex = b8.f_2.U(cursor, "appliances");
                    int roomsIndex = b8.f_2.U(cursor, "rooms");
                    // Only the first row is read; with no matching row entity stays null and null
                    // is returned.
                    if (cursor.moveToFirst()) {
                        String storedBtAddress = cursor.isNull(btAddressIndex) ? null : cursor.getString(btAddressIndex);
                        // The embedded installation only exists when at least one of its columns is set
                        if (cursor.isNull(installationIdIndex) && cursor.isNull(nameIndex) && cursor.isNull(addressIndex) && cursor.isNull(devicesIndex) && cursor.isNull(appliancesIndex) && cursor.isNull(roomsIndex)) {
                            // The btAddress is kept even here, and this all-null state is exactly
                            // what InstallationInsertAdapter writes for a null installation.
                            entity = new InstallationEntity(storedBtAddress, null);
                        } else {
                            Long installationId = cursor.isNull(installationIdIndex) ? null : Long.valueOf(cursor.getLong(installationIdIndex));
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String addressJson = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                            Address address;
                            // A null address column gives a null Address without calling the
                            // decoder; otherwise the text is decoded with the nullable Address
                            // serializer.
                            if (addressJson == null) {
                                address = null;
                            } else {
                                address = (Address) HomeDataRepository.service.b(BuiltinSerializersKt.getNullable(Address.Companion.serializer()), addressJson);
                            }
                            // Each list column is passed to its HomeDataRepository finder as text
                            // or null; what a null becomes is left to those finders.
                            List<Device> devices = HomeDataRepository.findDevices(cursor.isNull(devicesIndex) ? null : cursor.getString(devicesIndex));
                            List<Appliance> appliances = HomeDataRepository.findAppliances(cursor.isNull(appliancesIndex) ? null : cursor.getString(appliancesIndex));
                            String rooms = cursor.isNull(roomsIndex) ? null : cursor.getString(roomsIndex);
                            entity = new InstallationEntity(storedBtAddress, new Installation2(installationId, name, address, devices, appliances, HomeDataRepository.findRooms(rooms)));
                        }
                    }
                } finally {
                    // Runs on success and on exceptions alike, closing the cursor and then calling
                    // h on the query built at the start of findByBtAddress.
                    cursor.close();
                    query.h();
                }
                return entity;
            }
        }, continuation);
    }
}
