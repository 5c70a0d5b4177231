/*
 * Groups one device record with its installation record, its package-update record, a list of
 * trips and a software history into a single serializable value. The constructor stores each
 * argument as given, so the lists remain the same objects the caller built. hashCode and equals
 * run over the five fields in the same order, afdd first. installation and packageUpdate may be
 * null and then hash as 0, while afdd, trips and softwareHistory are hashed without null checks.
 */
package app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import runtime.Intrinsics;

public final class AfddSnapshot implements Serializable {
    public final AfddEntity afdd;
    public final InstallationEntity installation;
    public final PackageUpdateEntity packageUpdate;
    public final List<TripEntity> trips;
    public final List<SoftwareEntity> softwareHistory;

    /**
     * Takes raw ArrayList parameters and stores them in List<TripEntity> and List<SoftwareEntity>
     * fields, so the element types are not checked at this point.
     */
    public AfddSnapshot(
            AfddEntity afdd,
            InstallationEntity installation,
            PackageUpdateEntity packageUpdate,
            ArrayList trips,
            ArrayList softwareHistory
    ) {
        this.afdd = afdd;
        this.installation = installation;
        this.packageUpdate = packageUpdate;
        this.trips = trips;
        this.softwareHistory = softwareHistory;
    }

    @Override
    public final String toString() {
        // Each nested record prints through its own toString. The prefix is AFDD, not the class
        // name.
        return "AFDD(afddEntity="
                + this.afdd
                + ", installationEntity="
                + this.installation
                + ", packageUpdateEntity="
                + this.packageUpdate
                + ", trips="
                + this.trips
                + ", softwareHistory="
                + this.softwareHistory
                + ')';
    }

    @Override
    public final int hashCode() {
        int result = this.afdd.hashCode() * 31;
        InstallationEntity installation = this.installation;
        int packageUpdateHash = 0;
        int installationHash;
        if (installation == null) {
            installationHash = 0;
        } else {
            installationHash = installation.hashCode();
        }

        result = (result + installationHash) * 31;
        PackageUpdateEntity packageUpdate = this.packageUpdate;
        if (packageUpdate != null) {
            packageUpdateHash = packageUpdate.hashCode();
        }

        // A list hash depends on element order and on each element's hashCode, so reordering trips
        // changes the snapshot hash.
        return ((result + packageUpdateHash) * 31 + this.trips.hashCode()) * 31 + this.softwareHistory.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AfddSnapshot)) {
            return false;
        } else {
            AfddSnapshot that = (AfddSnapshot)other;
            if (!Intrinsics.areEqual(this.afdd, that.afdd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.installation, that.installation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.packageUpdate, that.packageUpdate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trips, that.trips)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.softwareHistory, that.softwareHistory);
            }
        }
    }
}
