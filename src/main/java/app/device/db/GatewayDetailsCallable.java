/*
 * Loads one device snapshot from a prepared query. It first reads every result row to collect each
 * btAddress as a key in four maps, then hands those maps to the dao's load methods. Next it builds
 * an AfddEntity from the first row only and combines it with the installation, package update,
 * trip list and software list stored under that row's btAddress. The whole read runs between the
 * dao database's c() and k() calls, with o() called just before returning. An empty result yields
 * null.
 */
package app.device.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import d0.b1_2;

import app.entity.AfddEntity;
import app.entity.AfddSnapshot;
import app.entity.InstallationEntity;
import app.entity.PackageUpdateEntity;
import app.entity.SoftwareEntity;
import app.entity.TripEntity;

import app.firmware.FirmwareStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GatewayDetailsCallable implements Callable {
    /**
     * The dao supplies the database used for the read as well as the load methods and the rcdType
     * conversion.
     */
    public final AfddDao dao;
    public final e4.y_2 statement;

    public GatewayDetailsCallable(AfddDao dao, e4.y_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * finalize runs statement.h() only when the garbage collector finalizes this callable, so its
     * timing is not tied to any call of call().
     */
    @Override
    public final void finalize() {
        this.statement.h();
    }

    @Override
    public final Object call() {
        AfddEntity afddEntity;
        ArrayList<TripEntity> tripList;
        ArrayList<SoftwareEntity> softwareList;
        AfddSnapshot afddSnapshot;
        this.dao.database.c();
        try {
            // The cursor is closed in the inner finally, before k() runs in the outer one.
            Cursor cursor = b1_2.G(this.dao.database, this.statement, true);
            try {
                // The values found here are used as column positions in every cursor read below,
                // so each name must match a column of the query.
                int btAddressIndex = b8.f_2.U(cursor, "btAddress");
                int nameIndex = b8.f_2.U(cursor, "name");
                int identifierIndex = b8.f_2.U(cursor, "identifier");
                int passcodeIndex = b8.f_2.U(cursor, "passcode");
                int commercialReferenceIndex = b8.f_2.U(cursor, "commercialReference");
                int nominalRatingIndex = b8.f_2.U(cursor, "nominalRating");
                int productVersionIndex = b8.f_2.U(cursor, "productVersion");
                int productVariantIndex = b8.f_2.U(cursor, "productVariant");
                int rcdTypeIndex = b8.f_2.U(cursor, "rcdType");
                int productIndex = b8.f_2.U(cursor, "product");
                int shortCircuitCurrentIndex = b8.f_2.U(cursor, "shortCircuitCurrent");
                int ratedResidualOperatingCurrentIndex = b8.f_2.U(cursor, "ratedResidualOperatingCurrent");
                int notesIndex = b8.f_2.U(cursor, "notes");
                int firmwareStatusIndex = b8.f_2.U(cursor, "firmwareStatus");
                // Four maps keyed by btAddress: installations and packageUpdates start with null
                // values, while trips and software start with empty lists, so the load calls
                // receive a key for every device in the result.
                ArrayMap<String, InstallationEntity> installations = new ArrayMap<>();
                ArrayMap<String, PackageUpdateEntity> packageUpdates = new ArrayMap<>();
                ArrayMap<String, ArrayList<TripEntity>> trips = new ArrayMap<>();
                ArrayMap<String, ArrayList<SoftwareEntity>> software = new ArrayMap<>();
                // The containsKey checks keep one entry per btAddress, so a row that repeats an
                // address leaves the existing placeholder untouched.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(btAddressIndex);
                    if (!installations.containsKey(string)) {
                        installations.put(string, null);
                    }
                    String string2 = cursor.getString(btAddressIndex);
                    if (!packageUpdates.containsKey(string2)) {
                        packageUpdates.put(string2, null);
                    }
                    String string3 = cursor.getString(btAddressIndex);
                    if (!trips.containsKey(string3)) {
                        trips.put(string3, new ArrayList<>());
                    }
                    String string4 = cursor.getString(btAddressIndex);
                    if (!software.containsKey(string4)) {
                        software.put(string4, new ArrayList<>());
                    }
                }
                // Rewinds the cursor after the key pass, before the first-row read below.
                cursor.moveToPosition(-1);
                // The maps are passed only after the key pass, so each btAddress in the result is
                // present; their values are read back once these calls return.
                this.dao.loadInstallations(installations);
                this.dao.loadPackageUpdates(packageUpdates);
                this.dao.loadTrips(trips);
                this.dao.loadSoftware(software);
                // Only the first row becomes a snapshot; any further rows contribute keys to the
                // maps but no entity.
                if (cursor.moveToFirst()) {
                    // Nullable columns are checked with isNull first, except rcdType, which goes
                    // straight through AfddDao.rcdTypeFromString, and firmwareStatus. The int in
                    // firmwareStatus picks a FirmwareStatus constant by position: a stored 2
                    // selects values()[2], and a number outside the constant range throws
                    // ArrayIndexOutOfBoundsException.
                    afddEntity = new AfddEntity(!cursor.isNull(btAddressIndex) ? cursor.getString(btAddressIndex) : null, !cursor.isNull(nameIndex) ? cursor.getString(nameIndex) : null, !cursor.isNull(identifierIndex) ? cursor.getString(identifierIndex) : null, !cursor.isNull(passcodeIndex) ? cursor.getString(passcodeIndex) : null, !cursor.isNull(commercialReferenceIndex) ? cursor.getString(commercialReferenceIndex) : null, !cursor.isNull(nominalRatingIndex) ? Integer.valueOf(cursor.getInt(nominalRatingIndex)) : null, !cursor.isNull(productVersionIndex) ? cursor.getString(productVersionIndex) : null, !cursor.isNull(productVariantIndex) ? cursor.getString(productVariantIndex) : null, AfddDao.rcdTypeFromString(this.dao, cursor.getString(rcdTypeIndex)), cursor.isNull(productIndex) ? null : cursor.getBlob(productIndex), cursor.isNull(shortCircuitCurrentIndex) ? null : Integer.valueOf(cursor.getInt(shortCircuitCurrentIndex)), cursor.isNull(ratedResidualOperatingCurrentIndex) ? null : Integer.valueOf(cursor.getInt(ratedResidualOperatingCurrentIndex)), cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex), FirmwareStatus.values()[cursor.getInt(firmwareStatusIndex)]);
                    InstallationEntity installation = installations.getOrDefault(cursor.getString(btAddressIndex), null);
                    PackageUpdateEntity packageUpdate = packageUpdates.getOrDefault(cursor.getString(btAddressIndex), null);
                    ArrayList<TripEntity> storedTrips = trips.getOrDefault(cursor.getString(btAddressIndex), null);
                    // A missing list falls back to a new empty one, so the snapshot never gets a
                    // null trip list; the software list below follows the same rule.
                    if (storedTrips != null) {
                        tripList = storedTrips;
                    } else {
                        tripList = new ArrayList<>();
                    }
                    ArrayList<SoftwareEntity> storedSoftware = software.getOrDefault(cursor.getString(btAddressIndex), null);
                    if (storedSoftware != null) {
                        softwareList = storedSoftware;
                    } else {
                        softwareList = new ArrayList<>();
                    }
                    afddSnapshot = new AfddSnapshot(afddEntity, installation, packageUpdate, tripList, softwareList);
                } else {
                    afddSnapshot = null;
                }
                // o() is called only after the snapshot is built, so an exception in any earlier
                // step skips it, while k() still runs.
                this.dao.database.o();
                return afddSnapshot;
            } finally {
                cursor.close();
            }
        } finally {
            this.dao.database.k();
        }
    }
}
