/*
 * Binds one InstallationEntity into an INSERT OR REPLACE on the installation table, filling the
 * seven placeholders of c in column order. Scalar fields are bound directly, the address is
 * encoded through HomeDataRepository.service, and the device, appliance and room lists are encoded
 * with list serializers on that same service.
 */
package app.device.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.InstallationEntity;
import app.model.Address;
import app.model.Appliance;
import app.model.Device;
import app.model.Installation2;
import app.model.Room;

import data.repository.HomeDataRepository;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class InstallationInsertAdapter extends e4.h_2 {
    public InstallationInsertAdapter(e4.u_2 database) {
        super(database, 1);
    }

    @Override
    public final String c() {
        // On a unique-key conflict, OR REPLACE removes the existing row and inserts this one
        // rather than failing.
        return "INSERT OR REPLACE INTO `installation` (`btAddress`,`installationId`,`name`,`address`,`devices`,`appliances`,`rooms`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object value) {
        InstallationEntity entity = (InstallationEntity) value;
        String btAddress = entity.btAddress;
        if (btAddress == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, btAddress);
        }
        Installation2 installation = entity.installation;
        // A null installation stores NULL in columns 2 through 7 and stops;
        // InstallationDaoImpl.findByBtAddress reads that all-null state back as a null
        // installation.
        if (installation == null) {
            statement.bindNull(2);
            statement.bindNull(3);
            statement.bindNull(4);
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
            return;
        }
        Long installationId = installation.installationId;
        if (installationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, installationId.longValue());
        }
        String name = installation.name;
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        Address address = installation.address;
        String addressJson;
        // A null Address leaves addressJson null, which the next check turns into a bound NULL
        // rather than encoded text.
        if (address == null) {
            addressJson = null;
        } else {
            hn.a_2 addressService = HomeDataRepository.service;
            addressService.a();
            addressJson = addressService.c(Address.Companion.serializer(), address);
        }
        if (addressJson == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, addressJson);
        }
        List<Device> devices = installation.devices;
        hn.a_2 service = HomeDataRepository.service;
        service.a();
        // Unlike columns 1 to 4, the three list columns get no null check and are always bound
        // with bindString from the encoded list.
        statement.bindString(5, service.c(new ArrayListSerializer<>(Device.Companion.serializer()), devices));
        List<Appliance> appliances = installation.appliances;
        statement.bindString(6, service.c(new ArrayListSerializer<>(Appliance.Companion.serializer()), appliances));
        List<Room> rooms = installation.rooms;
        statement.bindString(7, service.c(new ArrayListSerializer<>(Room.Companion.serializer()), rooms));
    }
}
