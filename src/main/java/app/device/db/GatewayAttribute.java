/*
 * Carries one stored gateway property at a time, paired with the btAddress it belongs to, so a
 * single field can travel as a typed value. The abstract base declares no members and only
 * implements Serializable. Eleven final nested subclasses each hold a btAddress plus exactly one
 * value field, and each gives value semantics through equals, hashCode and toString. Equality and
 * hashing always combine both fields: btAddress may be null, and the address hash is multiplied by
 * 31 before the value's hash is added. Every field is final, though the byte array held by Product
 * can still be modified by whoever keeps a reference to it.
 */
package app.device.db;

import app.coap.FirmwareApi;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class GatewayAttribute implements Serializable {

    /**
     * Pairs a btAddress with a commercialReference string, and both fields take part in equals and
     * hashCode.
     */
    public static final class CommercialReference extends GatewayAttribute {

        public final String btAddress;

        public final String commercialReference;

        public CommercialReference(String str, String str2) {
            super();
            this.btAddress = str;
            this.commercialReference = str2;
        }

        /**
         * The other object must be a CommercialReference, and since the class is final that means
         * exactly this type; both strings are then compared with Intrinsics.areEqual, which treats
         * two nulls as equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CommercialReference)) {
                return false;
            }
            CommercialReference commercialReference = (CommercialReference) obj;
            return Intrinsics.areEqual(this.btAddress, commercialReference.btAddress) && Intrinsics.areEqual(this.commercialReference, commercialReference.commercialReference);
        }

        /**
         * A null btAddress adds 0, but commercialReference.hashCode() is called directly, so
         * hashing needs a non-null commercialReference. Example: btAddress "a" (hash 97) and
         * commercialReference "b" (hash 98) give 97 * 31 + 98 = 3105.
         */
        public final int hashCode() {
            String str = this.btAddress;
            return this.commercialReference.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
        }

        public final String toString() {
            StringBuilder sb2 = new StringBuilder("CommercialReference(btAddress=");
            sb2.append(this.btAddress);
            sb2.append(", commercialReference=");
            return androidx.activity.f_2.b(sb2, this.commercialReference, ")");
        }
    }

    /**
     * Same shape as CommercialReference, with notes as the value field.
     */
    public static final class Description extends GatewayAttribute {

        public final String btAddress;

        public final String notes;

        public Description(String str, String str2) {
            super();
            this.btAddress = str;
            this.notes = str2;
        }

        /**
         * Compares btAddress and notes field by field; a Description never equals an attribute of
         * another subclass, even one with the same strings.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Description)) {
                return false;
            }
            Description description = (Description) obj;
            return Intrinsics.areEqual(this.btAddress, description.btAddress) && Intrinsics.areEqual(this.notes, description.notes);
        }

        /**
         * notes is dereferenced without a check, so it must be non-null here; with btAddress null
         * and notes "x" the result is just 120.
         */
        public final int hashCode() {
            String str = this.btAddress;
            return this.notes.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
        }

        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Description(btAddress=");
            sb2.append(this.btAddress);
            sb2.append(", notes=");
            return androidx.activity.f_2.b(sb2, this.notes, ")");
        }
    }

    /**
     * Holds a btAddress plus an identifier string, compared and hashed field by field like the
     * other string-valued subclasses.
     */
    public static final class Identifier extends GatewayAttribute {

        public final String btAddress;

        public final String identifier;

        public Identifier(String str, String str2) {
            super();
            this.btAddress = str;
            this.identifier = str2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Identifier)) {
                return false;
            }
            Identifier identifier = (Identifier) obj;
            return Intrinsics.areEqual(this.btAddress, identifier.btAddress) && Intrinsics.areEqual(this.identifier, identifier.identifier);
        }

        /**
         * identifier must be non-null for this to return; a null btAddress counts as 0 before the
         * multiply by 31.
         */
        public final int hashCode() {
            String str = this.btAddress;
            return this.identifier.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
        }

        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Identifier(btAddress=");
            sb2.append(this.btAddress);
            sb2.append(", identifier=");
            return androidx.activity.f_2.b(sb2, this.identifier, ")");
        }
    }

    /**
     * Int-valued variant: nominalRating is a primitive int, so it can't be null and equals
     * compares it with ==.
     */
    public static final class NominalRating extends GatewayAttribute {

        public final String btAddress;

        public final int nominalRating;

        public NominalRating(String str, int i9) {
            super();
            this.btAddress = str;
            this.nominalRating = i9;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NominalRating)) {
                return false;
            }
            NominalRating nominalRating = (NominalRating) obj;
            return Intrinsics.areEqual(this.btAddress, nominalRating.btAddress) && this.nominalRating == nominalRating.nominalRating;
        }

        /**
         * Integer.hashCode returns the int itself, so btAddress "a" with rating 5 gives 97 * 31 +
         * 5 = 3012.
         */
        public final int hashCode() {
            String str = this.btAddress;
            return Integer.hashCode(this.nominalRating) + ((str == null ? 0 : str.hashCode()) * 31);
        }

        /**
         * The int is appended directly, so that same pair prints as NominalRating(btAddress=a,
         * nominalRating=5).
         */
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("NominalRating(btAddress=");
            sb2.append(this.btAddress);
            sb2.append(", nominalRating=");
            sb2.append(this.nominalRating);
            sb2.append(")");
            return sb2.toString();
        }
    }

    /**
     * Holds a btAddress and a passcode string, with the same equality and hashing rules as the
     * other string-valued subclasses.
     */
    public static final class Passcode extends GatewayAttribute {

        public final String btAddress;

        public final String passcode;

        public Passcode(String str, String str2) {
            super();
            this.btAddress = str;
            this.passcode = str2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Passcode)) {
                return false;
            }
            Passcode passcode = (Passcode) obj;
            return Intrinsics.areEqual(this.btAddress, passcode.btAddress) && Intrinsics.areEqual(this.passcode, passcode.passcode);
        }

        /**
         * passcode is dereferenced here, so hashing requires a non-null passcode.
         */
        public final int hashCode() {
            String str = this.btAddress;
            return this.passcode.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
        }

        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Passcode(btAddress=");
            sb2.append(this.btAddress);
            sb2.append(", passcode=");
            return androidx.activity.f_2.b(sb2, this.passcode, ")");
        }
    }

    /**
     * Holds a raw byte payload; equality and hashing go through java.util.Arrays, so the array's
     * contents matter, not its identity.
     */
    public static final class Product extends GatewayAttribute {

        public final String btAddress;

        public final byte[] product;

        public Product(String str, byte[] bArr) {
            super();
            this.btAddress = str;
            this.product = bArr;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Product)) {
                return false;
            }
            Product product = (Product) obj;
            // Arrays.equals compares element by element, so two Products built from separate
            // arrays with equal bytes are equal, and two null arrays also count as equal.
            return Intrinsics.areEqual(this.btAddress, product.btAddress) && Arrays.equals(this.product, product.product);
        }

        /**
         * Arrays.hashCode yields 0 for a null array and otherwise folds 31 * h + b from a start of
         * 1. Bytes {1, 2} give 31 * (31 + 1) + 2 = 994, and 31 times the address hash is then
         * added.
         */
        public final int hashCode() {
            String str = this.btAddress;
            return Arrays.hashCode(this.product) + ((str == null ? 0 : str.hashCode()) * 31);
        }

        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Product(btAddress=");
            sb2.append(this.btAddress);
            sb2.append(", product=");
            // Arrays.toString prints the bytes as a bracketed list such as [1, 2], or "null" for a
            // null array.
            String str = Arrays.toString(this.product);
            sb2.append(str);
            sb2.append(")");
            return sb2.toString();
        }
    }

    /**
     * Holds a btAddress and a productVariant string; productVariant must be non-null for hashCode,
     * because it is dereferenced there without a check.
     */
    public static final class ProductVariant extends GatewayAttribute {

        public final String btAddress;

        public final String productVariant;

        public ProductVariant(String str, String str2) {
            super();
            this.btAddress = str;
            this.productVariant = str2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductVariant)) {
                return false;
            }
            ProductVariant productVariant = (ProductVariant) obj;
            return Intrinsics.areEqual(this.btAddress, productVariant.btAddress) && Intrinsics.areEqual(this.productVariant, productVariant.productVariant);
        }

        public final int hashCode() {
            String str = this.btAddress;
            return this.productVariant.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
        }

        public final String toString() {
            StringBuilder sb2 = new StringBuilder("ProductVariant(btAddress=");
            sb2.append(this.btAddress);
            sb2.append(", productVariant=");
            return androidx.activity.f_2.b(sb2, this.productVariant, ")");
        }
    }

    /**
     * Holds a btAddress and a productVersion string and follows the same equality and hashing
     * pattern.
     */
    public static final class ProductVersion extends GatewayAttribute {

        public final String btAddress;

        public final String productVersion;

        public ProductVersion(String str, String str2) {
            super();
            this.btAddress = str;
            this.productVersion = str2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductVersion)) {
                return false;
            }
            ProductVersion productVersion = (ProductVersion) obj;
            return Intrinsics.areEqual(this.btAddress, productVersion.btAddress) && Intrinsics.areEqual(this.productVersion, productVersion.productVersion);
        }

        public final int hashCode() {
            String str = this.btAddress;
            return this.productVersion.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
        }

        public final String toString() {
            StringBuilder sb2 = new StringBuilder("ProductVersion(btAddress=");
            sb2.append(this.btAddress);
            sb2.append(", productVersion=");
            return androidx.activity.f_2.b(sb2, this.productVersion, ")");
        }
    }

    /**
     * Holds a btAddress and a FirmwareApi.SafebootMode value stored in the field rcdType.
     */
    public static final class RcdType extends GatewayAttribute {

        public final String btAddress;

        public final FirmwareApi.SafebootMode rcdType;

        public RcdType(String str, FirmwareApi.SafebootMode safebootMode) {
            super();
            this.btAddress = str;
            this.rcdType = safebootMode;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RcdType)) {
                return false;
            }
            RcdType rcdType = (RcdType) obj;
            // rcdType is compared with ==, which is reference identity, not equals(), unlike the
            // string fields in the other subclasses.
            return Intrinsics.areEqual(this.btAddress, rcdType.btAddress) && this.rcdType == rcdType.rcdType;
        }

        public final int hashCode() {
            String str = this.btAddress;
            // rcdType.hashCode() is called without a null check, so hashing requires a non-null
            // rcdType.
            return this.rcdType.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
        }

        public final String toString() {
            // The printed label is RCDType, which differs in case from the class name RcdType;
            // anything that matches on toString output must use that spelling.
            StringBuilder sb2 = new StringBuilder("RCDType(btAddress=");
            sb2.append(this.btAddress);
            sb2.append(", rcdType=");
            sb2.append(this.rcdType);
            sb2.append(")");
            return sb2.toString();
        }
    }

    /**
     * Int-valued attribute: as a primitive, ratedResidualOperatingCurrent can't be null and is
     * compared with ==.
     */
    public static final class RatedResidualOperatingCurrent extends GatewayAttribute {

        public final String btAddress;

        public final int ratedResidualOperatingCurrent;

        public RatedResidualOperatingCurrent(String str, int i9) {
            super();
            this.btAddress = str;
            this.ratedResidualOperatingCurrent = i9;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RatedResidualOperatingCurrent)) {
                return false;
            }
            RatedResidualOperatingCurrent ratedResidualOperatingCurrent = (RatedResidualOperatingCurrent) obj;
            return Intrinsics.areEqual(this.btAddress, ratedResidualOperatingCurrent.btAddress) && this.ratedResidualOperatingCurrent == ratedResidualOperatingCurrent.ratedResidualOperatingCurrent;
        }

        public final int hashCode() {
            String str = this.btAddress;
            // Uses the same formula as NominalRating: btAddress "a" with a value of 30 gives 97 *
            // 31 + 30 = 3037.
            return Integer.hashCode(this.ratedResidualOperatingCurrent) + ((str == null ? 0 : str.hashCode()) * 31);
        }

        public final String toString() {
            StringBuilder sb2 = new StringBuilder("RatedResidualOperatingCurrent(btAddress=");
            sb2.append(this.btAddress);
            sb2.append(", ratedResidualOperatingCurrent=");
            sb2.append(this.ratedResidualOperatingCurrent);
            sb2.append(")");
            return sb2.toString();
        }
    }

    /**
     * Int-valued attribute for shortCircuitCurrent, following the NominalRating pattern.
     */
    public static final class ShortCircuitCurrent extends GatewayAttribute {

        public final String btAddress;

        public final int shortCircuitCurrent;

        public ShortCircuitCurrent(String str, int i9) {
            super();
            this.btAddress = str;
            this.shortCircuitCurrent = i9;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShortCircuitCurrent)) {
                return false;
            }
            ShortCircuitCurrent shortCircuitCurrent = (ShortCircuitCurrent) obj;
            return Intrinsics.areEqual(this.btAddress, shortCircuitCurrent.btAddress) && this.shortCircuitCurrent == shortCircuitCurrent.shortCircuitCurrent;
        }

        public final int hashCode() {
            String str = this.btAddress;
            // With a null btAddress the hash is just the int itself, for example 0 * 31 + 6000 =
            // 6000.
            return Integer.hashCode(this.shortCircuitCurrent) + ((str == null ? 0 : str.hashCode()) * 31);
        }

        public final String toString() {
            StringBuilder sb2 = new StringBuilder("ShortCircuitCurrent(btAddress=");
            sb2.append(this.btAddress);
            sb2.append(", shortCircuitCurrent=");
            sb2.append(this.shortCircuitCurrent);
            sb2.append(")");
            return sb2.toString();
        }
    }
}
