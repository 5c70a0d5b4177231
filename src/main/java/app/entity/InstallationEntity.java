/*
 * Links a btAddress string to an Installation2 value that may be null, as an immutable,
 * serializable value. Equality and hashing both cover the two fields, and a missing installation
 * is handled in hashCode.
 */
package app.entity;

import java.io.Serializable;

import app.model.Installation2;
import runtime.Intrinsics;

public final class InstallationEntity implements Serializable {
    public final String btAddress;
    public final Installation2 installation;

    public InstallationEntity(String btAddress, Installation2 installation) {
        this.btAddress = btAddress;
        this.installation = installation;
    }

    @Override
    public final int hashCode() {
        // btAddress must be non-null here. A null installation adds 0, so an entity without an
        // installation hashes to btAddress.hashCode() * 31.
        int result = this.btAddress.hashCode();
        Installation2 installation = this.installation;
        int installationHash;
        if (installation == null) {
            installationHash = 0;
        } else {
            installationHash = installation.hashCode();
        }

        result = result * 31 + installationHash;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InstallationEntity)) {
            return false;
        } else {
            InstallationEntity that = (InstallationEntity)other;
            // The address is checked first, and the installation is compared only when the
            // addresses match.
            if (!Intrinsics.areEqual(this.btAddress, that.btAddress)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.installation, that.installation);
            }
        }
    }

    @Override
    public final String toString() {
        return "InstallationEntity(btAddress=" + this.btAddress + ", installation=" + this.installation + ')';
    }
}
