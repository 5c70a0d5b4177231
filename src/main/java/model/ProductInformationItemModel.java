/*
 * Immutable snapshot of what a product information view needs: a device snapshot, a connection
 * state and a list of error types, any of which may be null. It provides equality, hashing and a
 * string form, and the no-argument constructor gives an empty model with all three null.
 */
package model;

import app.entity.AfddSnapshot;

import status.ConnectionState;
import status.ErrorType;

import runtime.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class ProductInformationItemModel implements Serializable {
    public final ConnectionState connectionStatus;
    public final AfddSnapshot afdd;
    public final List<ErrorType> errors;

    public ProductInformationItemModel() {
        // All-null model, used before any data is known; equals and hashCode both accept these
        // nulls.
        this(null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductInformationItemModel)) {
            return false;
        }
        ProductInformationItemModel productInformationItemModel = (ProductInformationItemModel) obj;
        // Connection state is compared by reference, unlike the snapshot and list, which use
        // areEqual.
        return Intrinsics.areEqual(this.afdd, productInformationItemModel.afdd) && this.connectionStatus == productInformationItemModel.connectionStatus && Intrinsics.areEqual(this.errors, productInformationItemModel.errors);
    }

    @Override
    public final int hashCode() {
        AfddSnapshot afddSnapshot = this.afdd;
        int hashCode = (afddSnapshot == null ? 0 : afddSnapshot.hashCode()) * 31;
        ConnectionState connectionState = this.connectionStatus;
        int hashCode2 = (hashCode + (connectionState == null ? 0 : connectionState.hashCode())) * 31;
        List<ErrorType> list = this.errors;
        // Null fields add 0, so the all-null model hashes to 0.
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ProductInformationItemModel(afdd=" + this.afdd + ", connectionStatus=" + this.connectionStatus + ", errors=" + this.errors + ")";
    }

    public ProductInformationItemModel(AfddSnapshot afddSnapshot, ConnectionState connectionState, List<? extends ErrorType> list) {
        this.afdd = afddSnapshot;
        this.connectionStatus = connectionState;
        // The caller's list is stored as is, not copied, so later changes to that list show
        // through this model.
        this.errors = (List<ErrorType>) list;
    }
}
