/*
 * Pairs a serial number with a Gateway object as an immutable, serializable value whose equality
 * and hash cover both fields.
 */
package app.entity;

import java.io.Serializable;

import app.gateway.Gateway;
import runtime.Intrinsics;

public final class GatewayEntity implements Serializable {
    public final String serialNumber;
    public final Gateway gateway;

    public GatewayEntity(String serialNumber, Gateway gateway) {
        this.serialNumber = serialNumber;
        this.gateway = gateway;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GatewayEntity)) {
            return false;
        } else {
            GatewayEntity that = (GatewayEntity)other;
            if (!Intrinsics.areEqual(this.serialNumber, that.serialNumber)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.gateway, that.gateway);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: serialNumber "A" (hash 65) with a gateway hash of 2 gives 65 * 31 + 2 = 2017.
        // Neither field is null-checked, so both must be set before hashing.
        return this.serialNumber.hashCode() * 31 + this.gateway.hashCode();
    }

    @Override
    public final String toString() {
        return "GatewayEntity(serialNumber=" + this.serialNumber + ", gateway=" + this.gateway + ')';
    }
}
