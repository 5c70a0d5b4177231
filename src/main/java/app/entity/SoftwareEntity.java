/*
 * Ties a Software value to a btAddress as a serializable record. timestamp is the only mutable
 * field and defaults to 0. It is left out of equals, hashCode and toString, so two entries that
 * differ only in timestamp compare equal.
 */
package app.entity;

import app.model.Software;

import java.io.Serializable;

import runtime.Intrinsics;

public final class SoftwareEntity implements Serializable {
    public long timestamp;
    public final String btAddress;
    public final Software software;

    public SoftwareEntity(String btAddress, Software software) {
        this.btAddress = btAddress;
        this.software = software;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SoftwareEntity)) {
            return false;
        } else {
            SoftwareEntity that = (SoftwareEntity)other;
            if (!Intrinsics.areEqual(this.btAddress, that.btAddress)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.software, that.software);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are hashed without null checks, so btAddress and software must be non-null.
        return this.btAddress.hashCode() * 31 + this.software.hashCode();
    }

    @Override
    public final String toString() {
        return "SoftwareEntity(btAddress=" + this.btAddress + ", software=" + this.software + ')';
    }
}
