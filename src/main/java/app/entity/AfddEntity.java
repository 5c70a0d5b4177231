/*
 * Holds one device record as an immutable, serializable value: fourteen public final fields set
 * once by the constructor, with equals, hashCode and toString built from all of them in
 * declaration order. hashCode folds each field in turn into a running int total with the
 * multiply-by-31 pattern and treats null fields as 0. equals compares the same fields in the same
 * order and stops at the first mismatch. The product byte array is stored as passed, so any holder
 * of that array can still change its contents after construction.
 */
package app.entity;

import androidx.fragment.app.c1_2;

import java.io.Serializable;
import java.util.Arrays;

import app.coap.FirmwareApi;
import app.firmware.FirmwareStatus;
import runtime.Intrinsics;

public final class AfddEntity implements Serializable {
    public final String btAddress;
    public final String name;
    public final String identifier;
    public final String passcode;
    public final String commercialReference;
    public final Integer nominalRating;
    public final String productVersion;
    public final String productVariant;
    public final FirmwareApi.SafebootMode rcdType;
    /**
     * Raw bytes; hashCode and toString go through java.util.Arrays, so both of them use the array
     * contents rather than the array identity.
     */
    public final byte[] product;
    public final Integer shortCircuitCurrent;
    public final Integer ratedResidualOperatingCurrent;
    public final String notes;
    public final FirmwareStatus firmwareStatus;

    /**
     * Assigns every argument unchanged with no checks. hashCode later calls btAddress.hashCode()
     * and firmwareStatus.hashCode() directly, so those two must be non-null for hashing to
     * succeed.
     */
    public AfddEntity(
            String btAddress,
            String name,
            String identifier,
            String passcode,
            String commercialReference,
            Integer nominalRating,
            String productVersion,
            String productVariant,
            FirmwareApi.SafebootMode rcdType,
            byte[] product,
            Integer shortCircuitCurrent,
            Integer ratedResidualOperatingCurrent,
            String notes,
            FirmwareStatus firmwareStatus
    ) {
        this.btAddress = btAddress;
        this.name = name;
        this.identifier = identifier;
        this.passcode = passcode;
        this.commercialReference = commercialReference;
        this.nominalRating = nominalRating;
        this.productVersion = productVersion;
        this.productVariant = productVariant;
        this.rcdType = rcdType;
        this.product = product;
        this.shortCircuitCurrent = shortCircuitCurrent;
        this.ratedResidualOperatingCurrent = ratedResidualOperatingCurrent;
        this.notes = notes;
        this.firmwareStatus = firmwareStatus;
    }

    @Override
    public final int hashCode() {
        // btAddress is hashed without a null check and seeds the total. Each later step computes
        // (total + fieldHash) * 31, and int overflow simply wraps around.
        int result = this.btAddress.hashCode() * 31;
        result = c1_2.a(this.name, result, 31);
        // notesHash starts at 0 and is replaced only when notes is non-null, so a null notes field
        // adds 0 just like the other nullable fields.
        int notesHash = 0;
        String text = this.identifier;
        int fieldHash;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // Worked example: with a running total of 10 and an identifier hash of 5, this gives (10 +
        // 5) * 31 = 465.
        result = (result + fieldHash) * 31;
        text = this.passcode;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.commercialReference;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        Integer number = this.nominalRating;
        if (number == null) {
            fieldHash = 0;
        } else {
            fieldHash = number.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.productVersion;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.productVariant;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        FirmwareApi.SafebootMode rcdType = this.rcdType;
        if (rcdType == null) {
            fieldHash = 0;
        } else {
            fieldHash = rcdType.hashCode();
        }

        result = (result + fieldHash) * 31;
        byte[] product = this.product;
        if (product == null) {
            fieldHash = 0;
        } else {
            // Arrays.hashCode hashes the byte values, so two arrays with equal contents give equal
            // hashes here.
            fieldHash = Arrays.hashCode(product);
        }

        result = (result + fieldHash) * 31;
        number = this.shortCircuitCurrent;
        if (number == null) {
            fieldHash = 0;
        } else {
            fieldHash = number.hashCode();
        }

        result = (result + fieldHash) * 31;
        number = this.ratedResidualOperatingCurrent;
        if (number == null) {
            fieldHash = 0;
        } else {
            fieldHash = number.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.notes;
        if (text != null) {
            notesHash = text.hashCode();
        }

        // firmwareStatus is added last with no trailing multiply and no null check.
        return ((result + notesHash) * 31 + this.firmwareStatus.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in the same order hashCode folds them, and the first difference ends
        // the comparison.
        if (this == other) {
            return true;
        } else if (!(other instanceof AfddEntity)) {
            return false;
        } else {
            AfddEntity that = (AfddEntity)other;
            if (!Intrinsics.areEqual(this.btAddress, that.btAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.identifier, that.identifier)) {
                return false;
            } else if (!Intrinsics.areEqual(this.passcode, that.passcode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commercialReference, that.commercialReference)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nominalRating, that.nominalRating)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productVersion, that.productVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productVariant, that.productVariant)) {
                return false;
            } else if (this.rcdType != that.rcdType) {
                return false;
            } else if (!Intrinsics.areEqual(this.product, that.product)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shortCircuitCurrent, that.shortCircuitCurrent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ratedResidualOperatingCurrent, that.ratedResidualOperatingCurrent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.notes, that.notes)) {
                return false;
            } else {
                return this.firmwareStatus == that.firmwareStatus;
            }
        }
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte values in brackets, and a null product prints as null.
        String productText = Arrays.toString(this.product);
        // The text prefix is spelled AFDDEntity, which is not the class name.
        return "AFDDEntity(btAddress=" + this.btAddress + ", name=" + this.name + ", identifier=" + this.identifier + ", passcode=" + this.passcode + ", commercialReference=" + this.commercialReference + ", nominalRating=" + this.nominalRating + ", productVersion=" + this.productVersion + ", productVariant=" + this.productVariant + ", rcdType=" + this.rcdType + ", product=" + productText + ", shortCircuitCurrent=" + this.shortCircuitCurrent + ", ratedResidualOperatingCurrent=" + this.ratedResidualOperatingCurrent + ", notes=" + this.notes + ", firmwareStatus=" + this.firmwareStatus + ')';
    }
}
