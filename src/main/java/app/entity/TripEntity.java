/*
 * Ties a firmware trip record to a btAddress as a serializable record. The mutable timestamp
 * defaults to 0 and is ignored by equals, hashCode and toString, so trips that differ only in time
 * compare equal.
 */
package app.entity;

import java.io.Serializable;

import app.coap.FirmwareApi;
import runtime.Intrinsics;

public final class TripEntity implements Serializable {
    public long timestamp;
    public final String btAddress;
    public final FirmwareApi.TripRecord trip;

    public TripEntity(String btAddress, FirmwareApi.TripRecord trip) {
        this.btAddress = btAddress;
        this.trip = trip;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TripEntity)) {
            return false;
        } else {
            TripEntity that = (TripEntity)other;
            if (!Intrinsics.areEqual(this.btAddress, that.btAddress)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.trip, that.trip);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are hashed without null checks, so btAddress and trip must be non-null.
        return this.btAddress.hashCode() * 31 + this.trip.hashCode();
    }

    @Override
    public final String toString() {
        return "TripEntity(btAddress=" + this.btAddress + ", trip=" + this.trip + ')';
    }
}
