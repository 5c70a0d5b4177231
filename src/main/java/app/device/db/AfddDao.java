/*
 * Stores device rows in the afdd table and reads them back, keyed by the btAddress column. A
 * 14-column insert adapter writes whole rows. Single-column update adapters each rewrite one field
 * for one address, and every update method wraps its write in a Callable that is passed with the
 * coroutine continuation to b8.f_2.L. Reads come as Flows over SELECT statements, a direct
 * identifier lookup, and four load helpers that fill an ArrayMap keyed by address from the
 * installation, package_update, software and trip tables, using queries of at most 999 keys.
 * rcdType is stored as fixed text and firmwareStatus as its enum ordinal.
 */
package app.device.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.coap.FirmwareApi;
import app.coap.TripCause;
import app.model.Address;
import app.model.Installation2;
import app.model.Software;

import d0.b1_2;

import data.repository.DetailsRepository;
import data.repository.HomeDataRepository;
import data.repository.OperationsRepository;

import app.deployment.DeploymentResult;
import app.firmware.FirmwareStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import rollout.bo.PackageUpdate;

import app.entity.AfddEntity;
import app.entity.InstallationEntity;
import app.entity.PackageUpdateEntity;
import app.entity.SoftwareEntity;
import app.entity.TripEntity;

import zj.Intrinsics;

public final class AfddDao implements DeviceDao {
    /**
     * Shared by every adapter and query built in the constructor; the update and lookup methods
     * also call c, o and k on it directly around their work.
     */
    public final e4.u_2 database;
    /**
     * Writes complete AfddEntity rows; its e method fills all 14 placeholders of the INSERT text
     * that its c method returns.
     */
    public final e4.h_2 insertAdapter;
    public final IdentifierUpdate identifierUpdateAdapter;
    public final PasscodeUpdate passcodeUpdateAdapter;
    public final NominalRatingUpdate nominalRatingUpdateAdapter;
    public final RatedResidualCurrentUpdate ratedResidualCurrentUpdateAdapter;
    public final ProductVersionUpdate productVersionUpdateAdapter;
    public final CommercialReferenceUpdate commercialReferenceUpdateAdapter;
    public final ShortCircuitCurrentUpdate shortCircuitCurrentUpdateAdapter;
    public final ProductUpdate productUpdateAdapter;
    public final ProductVariantUpdate productVariantUpdateAdapter;
    public final NotesUpdate notesUpdateAdapter;
    /**
     * Built inline in the constructor rather than as a named class; it writes rcdType as text
     * through rcdTypeToString and uses OR ABORT.
     */
    public final e4.h_2 rcdTypeUpdateAdapter;
    /**
     * Supplies only the SQL text; replaceFor binds the status ordinal at position 1 and the
     * address at position 2 itself.
     */
    public final FirmwareStatusUpdate firmwareStatusUpdateQuery;

    public AfddDao(e4.u_2 database) {
        this.database = database;
        this.insertAdapter = new e4.h_2(database, 1) {
            @Override
            public final String c() {
                // OR IGNORE skips a row that would break a table constraint and raises no error,
                // so this insert never replaces a stored row.
                return "INSERT OR IGNORE INTO `afdd` (`btAddress`,`name`,`identifier`,`passcode`,`commercialReference`,`nominalRating`,`productVersion`,`productVariant`,`rcdType`,`product`,`shortCircuitCurrent`,`ratedResidualOperatingCurrent`,`notes`,`firmwareStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void e(SupportSQLiteStatement statement, Object entity) {
                // Placeholders are filled strictly in the column order of the INSERT text, from 1
                // for btAddress through 14 for firmwareStatus; adding a column means changing the
                // SQL and every index after it together.
                AfddEntity afdd = (AfddEntity) entity;
                String str = afdd.btAddress;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = afdd.name;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                String str3 = afdd.identifier;
                if (str3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str3);
                }
                String str4 = afdd.passcode;
                if (str4 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str4);
                }
                String str5 = afdd.commercialReference;
                if (str5 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str5);
                }
                // An Integer column is unboxed with intValue and widened for bindLong; a null
                // Integer becomes SQL NULL instead.
                Integer nominalRating = afdd.nominalRating;
                if (nominalRating == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, nominalRating.intValue());
                }
                String str6 = afdd.productVersion;
                if (str6 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str6);
                }
                String str7 = afdd.productVariant;
                if (str7 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, str7);
                }
                // Stored as text, so SafebootMode.AC binds "AC". The null case is handled here, so
                // a null type never reaches rcdTypeToString on this path.
                FirmwareApi.SafebootMode type = afdd.rcdType;
                if (type == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, AfddDao.rcdTypeToString(AfddDao.this, type));
                }
                // The product bytes are bound as a BLOB exactly as given; a null array stores
                // NULL.
                byte[] product = afdd.product;
                if (product == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindBlob(10, product);
                }
                Integer shortCircuitCurrent = afdd.shortCircuitCurrent;
                if (shortCircuitCurrent == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, shortCircuitCurrent.intValue());
                }
                Integer ratedResidualOperatingCurrent = afdd.ratedResidualOperatingCurrent;
                if (ratedResidualOperatingCurrent == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, ratedResidualOperatingCurrent.intValue());
                }
                String str8 = afdd.notes;
                if (str8 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, str8);
                }
                // firmwareStatus has no null branch and is stored as its ordinal, so the third
                // declared FirmwareStatus constant is stored as 2. Reordering the constants
                // changes what every stored number means.
                FirmwareStatus status = afdd.firmwareStatus;
                Intrinsics.f("value", status);
                statement.bindLong(14, status.ordinal());
            }
        };
        new DeleteByAddress(database);
        this.identifierUpdateAdapter = new IdentifierUpdate(database);
        this.passcodeUpdateAdapter = new PasscodeUpdate(database);
        this.nominalRatingUpdateAdapter = new NominalRatingUpdate(database);
        this.ratedResidualCurrentUpdateAdapter = new RatedResidualCurrentUpdate(database);
        this.productVersionUpdateAdapter = new ProductVersionUpdate(database);
        this.commercialReferenceUpdateAdapter = new CommercialReferenceUpdate(database);
        this.shortCircuitCurrentUpdateAdapter = new ShortCircuitCurrentUpdate(database);
        this.productUpdateAdapter = new ProductUpdate(database);
        this.productVariantUpdateAdapter = new ProductVariantUpdate(database);
        this.notesUpdateAdapter = new NotesUpdate(database);
        this.rcdTypeUpdateAdapter = new e4.h_2(database, 0) {
            @Override
            public final String c() {
                // OR ABORT makes a constraint conflict fail the statement with an error, where the
                // OR IGNORE updates would skip it; an address that matches no row changes nothing
                // in either mode.
                return "UPDATE OR ABORT `afdd` SET `btAddress` = ?,`rcdType` = ? WHERE `btAddress` = ?";
            }

            @Override
            public final void e(SupportSQLiteStatement statement, Object entity) {
                // btAddress is bound at both positions 1 and 3, so the SET writes the key back
                // unchanged and only rcdType changes.
                GatewayAttribute.RcdType update = (GatewayAttribute.RcdType) entity;
                String str = update.btAddress;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                FirmwareApi.SafebootMode type = update.rcdType;
                if (type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, AfddDao.rcdTypeToString(AfddDao.this, type));
                }
                String str2 = update.btAddress;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
            }
        };
        this.firmwareStatusUpdateQuery = new FirmwareStatusUpdate(database);
        new DeleteAll(database);
    }

    /**
     * Maps by ordinal: 0 gives "None", 1 gives "A", 2 gives "AC", and any later constant throws
     * IllegalArgumentException. rcdTypeFromString maps by constant, not ordinal, so a stored value
     * reads back as the same constant only while None, A and AC are declared first and in that
     * order.
     */
    public static final String rcdTypeToString(AfddDao dao, FirmwareApi.SafebootMode type) {
        dao.getClass();
        if (type == null) {
            return null;
        }
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            return "None";
        }
        if (ordinal == 1) {
            return "A";
        }
        if (ordinal == 2) {
            return "AC";
        }
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
    }

    /**
     * Reverses rcdTypeToString for the three stored texts, so "AC" becomes SafebootMode.AC.
     * Matching is exact and case-sensitive, so "ac" or any other text throws
     * IllegalArgumentException.
     */
    public static final FirmwareApi.SafebootMode rcdTypeFromString(AfddDao dao, String value) {
        dao.getClass();
        // The null check has to come before the switch, because switching on a null String throws
        // NullPointerException; a NULL column therefore reads as a null type.
        if (value == null) {
            return null;
        }
        switch (value) {
            case "A":
                return FirmwareApi.SafebootMode.A;
            case "AC":
                return FirmwareApi.SafebootMode.AC;
            case "None":
                return FirmwareApi.SafebootMode.None;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    @Override
    public final Flow observeDevices() {
        // No parameters are bound, so the count passed to g is 0. Only afdd is listed here, unlike
        // observeByAddress, which also lists the four tables that the load helpers read.
        e4.y_2 statement = e4.y_2.g(0, "SELECT * FROM afdd");
        String[] tables = {"afdd"};
        DeviceQueryCallable callable = new DeviceQueryCallable(this, statement);
        return b8.f_2.H(this.database, false, tables, callable);
    }

    @Override
    public final Flow observeByAddress(String bluetoothAddress) {
        // A null address binds NULL, and because btAddress = NULL is never true in SQL, that query
        // matches no row.
        e4.y_2 statement = e4.y_2.g(1, "SELECT * FROM afdd WHERE btAddress = ?");
        if (bluetoothAddress == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, bluetoothAddress);
        }
        // Lists the tables read by loadInstallations, loadPackageUpdates, loadTrips and
        // loadSoftware together with afdd, and passes true where observeDevices passes false.
        String[] tables = {"installation", "package_update", "trip", "software", "afdd"};
        GatewayDetailsCallable callable = new GatewayDetailsCallable(this, statement);
        return b8.f_2.H(this.database, true, tables, callable);
    }

    @Override
    public final Object insertDevices(ArrayList<AfddEntity> list, Continuation<? super Unit> continuation) {
        // The whole list goes into one ListDeleteCallable, which is handed with the continuation
        // to b8.f_2.L; that call's result is returned unchanged.
        ListDeleteCallable callable = new ListDeleteCallable(this, list);
        return b8.f_2.L(this.database, callable, continuation);
    }

    @Override
    public final Object updateProductVersion(GatewayAttribute.ProductVersion productVersion, Continuation<? super Unit> continuation) {
        // Every single-column update below follows this shape: db.c() runs first, then the
        // adapter's f inside try, and db.o() only when f returns without throwing. db.k() sits in
        // finally so it runs on both paths; moving it out of finally would skip it whenever f
        // throws.
        Callable callable = new Callable() {
            @Override
            public final Unit call() {
                e4.u_2 db = AfddDao.this.database;
                db.c();
                try {
                    // ProductVersionUpdate uses OR IGNORE, so a conflicting write is dropped
                    // silently and this method still returns Unit.
                    AfddDao.this.productVersionUpdateAdapter.f(productVersion);
                    db.o();
                    return Unit.INSTANCE;
                } finally {
                    db.k();
                }
            }
        };
        return b8.f_2.L(this.database, callable, continuation);
    }

    @Override
    public final Object updateProduct(GatewayAttribute.Product product, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Unit call() {
                e4.u_2 db = AfddDao.this.database;
                db.c();
                try {
                    // ProductUpdate uses OR ABORT, so a constraint conflict comes out of f as an
                    // exception; db.o() is then skipped, db.k() still runs, and the exception
                    // leaves call().
                    AfddDao.this.productUpdateAdapter.f(product);
                    db.o();
                    return Unit.INSTANCE;
                } finally {
                    db.k();
                }
            }
        };
        return b8.f_2.L(this.database, callable, continuation);
    }

    @Override
    public final Object updateRatedResidualOperatingCurrent(GatewayAttribute.RatedResidualOperatingCurrent ratedResidualOperatingCurrent, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Unit call() {
                e4.u_2 db = AfddDao.this.database;
                db.c();
                try {
                    // RatedResidualCurrentUpdate binds the value with bindLong and no null branch,
                    // under OR IGNORE.
                    AfddDao.this.ratedResidualCurrentUpdateAdapter.f(ratedResidualOperatingCurrent);
                    db.o();
                    return Unit.INSTANCE;
                } finally {
                    db.k();
                }
            }
        };
        return b8.f_2.L(this.database, callable, continuation);
    }

    @Override
    public final Object updateRcdType(GatewayAttribute.RcdType rcdType, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Unit call() {
                e4.u_2 db = AfddDao.this.database;
                db.c();
                try {
                    // The inline rcdType adapter converts the enum while binding. A constant past
                    // AC makes rcdTypeToString throw inside f, which skips db.o() and exits
                    // through the finally.
                    AfddDao.this.rcdTypeUpdateAdapter.f(rcdType);
                    db.o();
                    return Unit.INSTANCE;
                } finally {
                    db.k();
                }
            }
        };
        return b8.f_2.L(this.database, callable, continuation);
    }

    @Override
    public final Object updateIdentifier(GatewayAttribute.Identifier identifier, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Unit call() {
                e4.u_2 db = AfddDao.this.database;
                db.c();
                try {
                    // IdentifierUpdate writes the identifier column, the one lookupIdentifier
                    // selects for the same address.
                    AfddDao.this.identifierUpdateAdapter.f(identifier);
                    db.o();
                    return Unit.INSTANCE;
                } finally {
                    db.k();
                }
            }
        };
        return b8.f_2.L(this.database, callable, continuation);
    }

    @Override
    public final Object updateNotes(GatewayAttribute.Description description, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Unit call() {
                e4.u_2 db = AfddDao.this.database;
                db.c();
                try {
                    // NotesUpdate takes a Description and writes its notes field, under OR ABORT.
                    AfddDao.this.notesUpdateAdapter.f(description);
                    db.o();
                    return Unit.INSTANCE;
                } finally {
                    db.k();
                }
            }
        };
        return b8.f_2.L(this.database, callable, continuation);
    }

    @Override
    public final Object updateCommercialReference(GatewayAttribute.CommercialReference commercialReference, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Unit call() {
                e4.u_2 db = AfddDao.this.database;
                db.c();
                try {
                    // CommercialReferenceUpdate runs under OR IGNORE, so a conflict leaves the old
                    // reference in place without an error.
                    AfddDao.this.commercialReferenceUpdateAdapter.f(commercialReference);
                    db.o();
                    return Unit.INSTANCE;
                } finally {
                    db.k();
                }
            }
        };
        return b8.f_2.L(this.database, callable, continuation);
    }

    @Override
    public final Object replaceFor(String str, FirmwareStatus firmwareStatus, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Unit call() {
                // This method does not use an adapter. It takes a statement from
                // firmwareStatusUpdateQuery with a() and binds it before db.c(). In finally it
                // calls db.k() and then passes the statement to d, so that step runs even when the
                // update throws.
                e4.a0_2 query = AfddDao.this.firmwareStatusUpdateQuery;
                SupportSQLiteStatement statement = query.a();
                FirmwareStatus status = firmwareStatus;
                Intrinsics.f("value", status);
                // Stored as the ordinal, the same encoding the insert adapter uses, so rows
                // written by either path agree.
                statement.bindLong(1, status.ordinal());
                String str2 = str;
                // A null address binds NULL at position 2, which matches no row, so the update
                // changes nothing and raises no error.
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                e4.u_2 db = AfddDao.this.database;
                db.c();
                try {
                    // The changed-row count that executeUpdateDelete returns is discarded, so
                    // callers cannot tell an unknown address from a successful update.
                    statement.executeUpdateDelete();
                    db.o();
                    return Unit.INSTANCE;
                } finally {
                    db.k();
                    query.d(statement);
                }
            }
        };
        return b8.f_2.L(this.database, callable, continuation);
    }

    @Override
    public final Object updatePasscode(GatewayAttribute.Passcode passcode, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Unit call() {
                e4.u_2 db = AfddDao.this.database;
                db.c();
                try {
                    AfddDao.this.passcodeUpdateAdapter.f(passcode);
                    db.o();
                    return Unit.INSTANCE;
                } finally {
                    db.k();
                }
            }
        };
        return b8.f_2.L(this.database, callable, continuation);
    }

    @Override
    public final Object updateShortCircuitCurrent(GatewayAttribute.ShortCircuitCurrent shortCircuitCurrent, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Unit call() {
                e4.u_2 db = AfddDao.this.database;
                db.c();
                try {
                    AfddDao.this.shortCircuitCurrentUpdateAdapter.f(shortCircuitCurrent);
                    db.o();
                    return Unit.INSTANCE;
                } finally {
                    db.k();
                }
            }
        };
        return b8.f_2.L(this.database, callable, continuation);
    }

    @Override
    public final Object updateProductVariant(GatewayAttribute.ProductVariant productVariant, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Unit call() {
                e4.u_2 db = AfddDao.this.database;
                db.c();
                try {
                    AfddDao.this.productVariantUpdateAdapter.f(productVariant);
                    db.o();
                    return Unit.INSTANCE;
                } finally {
                    db.k();
                }
            }
        };
        return b8.f_2.L(this.database, callable, continuation);
    }

    @Override
    public final Object updateNominalRating(GatewayAttribute.NominalRating nominalRating, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Unit call() {
                e4.u_2 db = AfddDao.this.database;
                db.c();
                try {
                    AfddDao.this.nominalRatingUpdateAdapter.f(nominalRating);
                    db.o();
                    return Unit.INSTANCE;
                } finally {
                    db.k();
                }
            }
        };
        return b8.f_2.L(this.database, callable, continuation);
    }

    /**
     * Returns the identifier column from the first matching row. It returns null when no row
     * matches or when identifier is NULL.
     */
    @Override
    public final String lookupIdentifier(String bluetoothAddress) {
        String str;
        // A null address binds NULL, which matches no row, so the result is null exactly as for an
        // unknown address.
        e4.y_2 statement = e4.y_2.g(1, "SELECT identifier FROM afdd WHERE btAddress = ?");
        if (bluetoothAddress == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, bluetoothAddress);
        }
        e4.u_2 db = this.database;
        // db.b() is called before db.c(), and the query runs only after both.
        db.b();
        db.c();
        try {
            Cursor cursor = b1_2.G(db, statement, false);
            try {
                str = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                // db.o() is reached only when reading the cursor succeeds. The inner finally
                // closes the cursor and calls statement.h(), then the outer finally calls db.k(),
                // in that order.
                db.o();
            } finally {
                cursor.close();
                statement.h();
            }
        } finally {
            db.k();
        }
        return str;
    }

    /**
     * Fills the values of map in place: each key is a btAddress, and a key that has an
     * installation row ends up mapped to an InstallationEntity built from that row. An empty map
     * returns at once without querying.
     */
    public final void loadInstallations(ArrayMap<String, InstallationEntity> map) {
        Set<String> keys = map.keySet();
        if (!keys.isEmpty()) {
            // Large key sets are loaded in batches of at most 999 keys.
            if (map.size() > 999) {
                // With 2500 keys the loop sends batches of 999, 999 and 502, and each batch is
                // small enough to take the direct query path in the recursive call. With exactly
                // 1998 keys the loop ends with batchCount at 0, so no extra call is made.
                ArrayMap<String, InstallationEntity> batch = new ArrayMap<>(999);
                int total = map.size();
                int index = 0;
                int batchCount = 0;
                while (index < total) {
                    // Batch values start as null, and the recursive call fills only the keys that
                    // have rows.
                    batch.put(map.keyAt(index), null);
                    index++;
                    batchCount++;
                    if (batchCount == 999) {
                        loadInstallations(batch);
                        // putAll only replaces values of keys already in map, so the positions
                        // that keyAt walks do not shift while the loop runs. A key with no row
                        // comes back mapped to null.
                        map.putAll((Map) batch);
                        batch = new ArrayMap<>(999);
                        batchCount = 0;
                    }
                }
                if (batchCount > 0) {
                    loadInstallations(batch);
                    map.putAll((Map) batch);
                    return;
                }
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT `btAddress`,`installationId`,`name`,`address`,`devices`,`appliances`,`rooms` FROM `installation` WHERE `btAddress` IN (");
            int size = keys.size();
            ya.b_2.i(size, sb);
            sb.append(")");
            String sql = sb.toString();
            // The statement gets one parameter per key, and the keys are bound at positions 1 to
            // size in iterator order. A null key binds NULL, which matches no row.
            e4.y_2 statement = e4.y_2.g(size + 0, sql);
            Iterator iterator = keys.iterator();
            int position = 1;
            while (true) {
                Iterator keyIterator = iterator;
                if (!keyIterator.hasNext()) {
                    break;
                }
                String str = (String) keyIterator.next();
                if (str == null) {
                    statement.bindNull(position);
                } else {
                    statement.bindString(position, str);
                }
                position++;
            }
            Cursor cursor = b1_2.G(this.database, statement, false);
            try {
                int addressIndex = b8.f_2.T(cursor, "btAddress");
                // A result of -1 makes the method return with no values filled; the finally still
                // closes the cursor.
                if (addressIndex == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    String address = cursor.getString(addressIndex);
                    // Rows whose address is not a key are ignored. If several rows share an
                    // address, the later row replaces the earlier one, because put overwrites.
                    if (map.containsKey(address)) {
                        String btAddress = cursor.isNull(0) ? null : cursor.getString(0);
                        Installation2 installation;
                        // When all six columns after btAddress are NULL, the entity carries a null
                        // Installation2 rather than one whose fields are all null.
                        if (cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5) && cursor.isNull(6)) {
                            installation = null;
                        } else {
                            // Each nullable column is checked with isNull first, so a NULL
                            // installationId stays null instead of being read as a number.
                            Long installationId = cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1));
                            String name = cursor.isNull(2) ? null : cursor.getString(2);
                            String addressJson = cursor.isNull(3) ? null : cursor.getString(3);
                            Address installationAddress;
                            if (addressJson == null) {
                                installationAddress = null;
                            } else {
                                installationAddress = HomeDataRepository.service.b(dn.a_2.c(Address.Companion.serializer()), addressJson);
                            }
                            // The devices, appliances and rooms columns are each passed, or null,
                            // to the matching HomeDataRepository finder. The address text goes to
                            // HomeDataRepository.service together with the serializer of Address.
                            List devices = HomeDataRepository.findDevices(cursor.isNull(4) ? null : cursor.getString(4));
                            List appliances = HomeDataRepository.findAppliances(cursor.isNull(5) ? null : cursor.getString(5));
                            List rooms = HomeDataRepository.findRooms(cursor.isNull(6) ? null : cursor.getString(6));
                            installation = new Installation2(installationId, name, installationAddress, devices, appliances, rooms);
                        }
                        map.put(address, new InstallationEntity(btAddress, installation));
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Same contract and batching as loadInstallations, for package_update rows. Each matching key
     * gets a PackageUpdateEntity, rows for other addresses are skipped, and a later row for the
     * same address replaces an earlier one.
     */
    public final void loadPackageUpdates(ArrayMap<String, PackageUpdateEntity> map) {
        Set<String> keys = map.keySet();
        if (!keys.isEmpty()) {
            // Large key sets are loaded in batches of at most 999 keys.
            if (map.size() > 999) {
                ArrayMap<String, PackageUpdateEntity> batch = new ArrayMap<>(999);
                int total = map.size();
                int index = 0;
                int batchCount = 0;
                while (index < total) {
                    batch.put(map.keyAt(index), null);
                    index++;
                    batchCount++;
                    if (batchCount == 999) {
                        loadPackageUpdates(batch);
                        // Batch values start as null here too, so after putAll a key without a row
                        // maps to null.
                        map.putAll((Map) batch);
                        batch = new ArrayMap<>(999);
                        batchCount = 0;
                    }
                }
                if (batchCount > 0) {
                    loadPackageUpdates(batch);
                    map.putAll((Map) batch);
                    return;
                }
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT `btAddress`,`package_id`,`feedback_status`,`details`,`package_update_productType`,`package_update_name`,`package_update_version`,`package_update_variant`,`package_update_description`,`package_update_totalUpgrades`,`package_update_operations` FROM `package_update` WHERE `btAddress` IN (");
            int size = keys.size();
            ya.b_2.i(size, sb);
            sb.append(")");
            String sql = sb.toString();
            e4.y_2 statement = e4.y_2.g(size + 0, sql);
            Iterator iterator = keys.iterator();
            int position = 1;
            while (true) {
                Iterator keyIterator = iterator;
                if (!keyIterator.hasNext()) {
                    break;
                }
                String str = (String) keyIterator.next();
                if (str == null) {
                    statement.bindNull(position);
                } else {
                    statement.bindString(position, str);
                }
                position++;
            }
            Cursor cursor = b1_2.G(this.database, statement, false);
            try {
                int addressIndex = b8.f_2.T(cursor, "btAddress");
                if (addressIndex == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    String address = cursor.getString(addressIndex);
                    if (map.containsKey(address)) {
                        String btAddress = cursor.isNull(0) ? null : cursor.getString(0);
                        // Columns 4 to 10 form the PackageUpdate: product type, name, version,
                        // variant, description, totalUpgrades as an Integer or null, and
                        // operations through OperationsRepository. DeploymentResult.valueOf reads
                        // column 2 as a constant name and throws IllegalArgumentException for a
                        // name that matches no constant. Column 3 goes to
                        // DetailsRepository.findDetails.
                        map.put(address, new PackageUpdateEntity(btAddress, cursor.isNull(1) ? null : cursor.getString(1), new PackageUpdate(cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : cursor.getString(6), cursor.isNull(7) ? null : cursor.getString(7), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(9) ? null : Integer.valueOf(cursor.getInt(9)), OperationsRepository.findOperations(cursor.isNull(10) ? null : cursor.getString(10))), DeploymentResult.valueOf(cursor.isNull(2) ? null : cursor.getString(2)), DetailsRepository.findDetails(cursor.isNull(3) ? null : cursor.getString(3))));
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Unlike the two loaders above, this one appends to lists: each key must already map to a
     * list, and every matching software row is added to its address's list. A key mapped to null
     * is skipped, so its rows are dropped.
     */
    public final void loadSoftware(ArrayMap<String, ArrayList<SoftwareEntity>> map) {
        Set<String> keys = map.keySet();
        if (!keys.isEmpty()) {
            // Large key sets are loaded in batches of at most 999 keys.
            if (map.size() > 999) {
                ArrayMap<String, ArrayList<SoftwareEntity>> batch = new ArrayMap<>(999);
                int total = map.size();
                int index = 0;
                int batchCount = 0;
                while (index < total) {
                    // The batch holds the same list objects as map, so rows added by the recursive
                    // call already appear in map and no putAll is needed.
                    batch.put(map.keyAt(index), map.valueAt(index));
                    index++;
                    batchCount++;
                    if (batchCount == 999) {
                        loadSoftware(batch);
                        batch = new ArrayMap<>(999);
                        batchCount = 0;
                    }
                }
                if (batchCount > 0) {
                    loadSoftware(batch);
                    return;
                }
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT `btAddress`,`id`,`softwareId`,`version`,`variant`,`installationDate` FROM `software` WHERE `btAddress` IN (");
            int size = keys.size();
            ya.b_2.i(size, sb);
            sb.append(")");
            String sql = sb.toString();
            e4.y_2 statement = e4.y_2.g(size + 0, sql);
            Iterator iterator = keys.iterator();
            int position = 1;
            while (true) {
                Iterator keyIterator = iterator;
                if (!keyIterator.hasNext()) {
                    break;
                }
                String str = (String) keyIterator.next();
                if (str == null) {
                    statement.bindNull(position);
                } else {
                    statement.bindString(position, str);
                }
                position++;
            }
            Cursor cursor = b1_2.G(this.database, statement, false);
            try {
                int addressIndex = b8.f_2.T(cursor, "btAddress");
                if (addressIndex == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    // getOrDefault returns null both for an address that is not a key and for a
                    // key holding a null list, and both cases skip the row.
                    ArrayList<SoftwareEntity> orDefault = map.getOrDefault(cursor.getString(addressIndex), null);
                    if (orDefault != null) {
                        // A non-null installationDate is read as a long and wrapped in
                        // java.util.Date, which treats it as milliseconds since the epoch, so 0
                        // reads as the epoch itself.
                        SoftwareEntity softwareEntity = new SoftwareEntity(cursor.isNull(0) ? null : cursor.getString(0), new Software(cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : new Date(cursor.getLong(5))));
                        softwareEntity.timestamp = cursor.getLong(1);
                        orDefault.add(softwareEntity);
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Same list-filling contract as loadSoftware, for trip rows. Rows are appended in cursor
     * order, and existing list entries are kept.
     */
    public final void loadTrips(ArrayMap<String, ArrayList<TripEntity>> map) {
        Set<String> keys = map.keySet();
        if (!keys.isEmpty()) {
            // Large key sets are loaded in batches of at most 999 keys.
            if (map.size() > 999) {
                ArrayMap<String, ArrayList<TripEntity>> batch = new ArrayMap<>(999);
                int total = map.size();
                int index = 0;
                int batchCount = 0;
                while (index < total) {
                    // The batch shares the caller's list objects, so appended trips are visible in
                    // map without copying back.
                    batch.put(map.keyAt(index), map.valueAt(index));
                    index++;
                    batchCount++;
                    if (batchCount == 999) {
                        loadTrips(batch);
                        batch = new ArrayMap<>(999);
                        batchCount = 0;
                    }
                }
                if (batchCount > 0) {
                    loadTrips(batch);
                    return;
                }
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT `btAddress`,`id`,`tripCounter`,`tripCause`,`timestamp`,`fineTimestamp`,`attachedData1`,`attachedData2` FROM `trip` WHERE `btAddress` IN (");
            int size = keys.size();
            ya.b_2.i(size, sb);
            sb.append(")");
            String sql = sb.toString();
            e4.y_2 statement = e4.y_2.g(size + 0, sql);
            Iterator iterator = keys.iterator();
            int position = 1;
            while (true) {
                Iterator keyIterator = iterator;
                if (!keyIterator.hasNext()) {
                    break;
                }
                String str = (String) keyIterator.next();
                if (str == null) {
                    statement.bindNull(position);
                } else {
                    statement.bindString(position, str);
                }
                position++;
            }
            Cursor cursor = b1_2.G(this.database, statement, false);
            try {
                int addressIndex = b8.f_2.T(cursor, "btAddress");
                if (addressIndex == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    ArrayList<TripEntity> orDefault = map.getOrDefault(cursor.getString(addressIndex), null);
                    if (orDefault != null) {
                        // tripCause is stored as an int index into TripCause._values(), so that
                        // array's order fixes what each stored number means. The other TripRecord
                        // values come from columns 2, 4, 5, 6 and 7 through getLong.
                        TripEntity tripEntity = new TripEntity(cursor.isNull(0) ? null : cursor.getString(0), new FirmwareApi.TripRecord(cursor.getLong(2), TripCause._values()[cursor.getInt(3)], cursor.getLong(4), cursor.getLong(5), cursor.getLong(6), cursor.getLong(7)));
                        tripEntity.timestamp = cursor.getLong(1);
                        orDefault.add(tripEntity);
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }
}
