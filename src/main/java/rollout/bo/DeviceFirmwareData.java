/*
 * Holds a required identifier string plus fourteen optional strings, twelve of them in version and
 * variant pairs, together with the serializer that maps them to elements 0 to 14. Field i, from 0
 * for deviceId to 14 for fwBootstrapVariant, is tied to bit 1 << i throughout. The decoder sets
 * that bit when element i arrives, the seen constructor keeps an argument only when its bit is
 * set, and copy keeps the original value only when its mask bit is set. The encoder passes element
 * 0 unconditionally and the others depending on output.z or a non-null value. The seen constructor
 * is the one e calls; copy builds through the public fifteen-argument constructor.
 */
package rollout.bo;

import d0.b1_2;

import gn.d2_2;
import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

@cn.l_2
public final class DeviceFirmwareData {
    public static final Companion Companion = new Companion();
    /**
     * Element 0 is serialized under the name shortUid, not deviceId, and only the index links the
     * two. Its seen bit is the only one the constructor demands, and hashCode reads it without a
     * null test.
     */
    public final String deviceId;
    /**
     * productVersion and productVariant, at bits 2 and 4, are optional like the fw fields, but
     * copy has no parameter for them.
     */
    public final String productVersion;
    public final String productVariant;
    /**
     * The twelve fw fields occupy indices 3 to 14 and bits 0x8 to 0x4000. A new field therefore
     * needs one consistent index in the descriptor, both constructors, copy, equals, hashCode, c,
     * d and e, plus the next free bit.
     */
    public final String fwAppVersion;
    public final String fwAppVariant;
    public final String fwFusVersion;
    public final String fwFusVariant;
    public final String fwBldVersion;
    public final String fwBldVariant;
    public final String fwBleVersion;
    public final String fwBleVariant;
    public final String fwSafeBootVersion;
    public final String fwSafeBootVariant;
    public final String fwBootstrapVersion;
    public final String fwBootstrapVariant;

    // Used by the serializer; each bit of seen tells whether the matching field was present.
    public DeviceFirmwareData(
            int seen,
            String deviceId,
            String productVersion,
            String productVariant,
            String fwAppVersion,
            String fwAppVariant,
            String fwFusVersion,
            String fwFusVariant,
            String fwBldVersion,
            String fwBldVariant,
            String fwBleVersion,
            String fwBleVariant,
            String fwSafeBootVersion,
            String fwSafeBootVariant,
            String fwBootstrapVersion,
            String fwBootstrapVariant) {

        // Only bit 1 is demanded, so seen = 1 is the smallest accepted mask. seen = 0 gives 0 & 1
        // = 0 and calls b1_2.R with 0 and 1; a return from it reaches throw null and a
        // NullPointerException.
        if (1 != (seen & 1)) {
            b1_2.R(seen, 1, Serializer.descriptor);
            throw null;
        }

        this.deviceId = deviceId;

        // Each optional field stores null when its bit is clear, whatever argument arrived. For
        // seen = 0x9, 0x9 & 2 = 0 makes productVersion null, while 0x9 & 8 = 8 keeps fwAppVersion.
        if ((seen & 2) == 0) {
            this.productVersion = null;
        } else {
            this.productVersion = productVersion;
        }

        if ((seen & 4) == 0) {
            this.productVariant = null;
        } else {
            this.productVariant = productVariant;
        }

        if ((seen & 8) == 0) {
            this.fwAppVersion = null;
        } else {
            this.fwAppVersion = fwAppVersion;
        }

        if ((seen & 0x10) == 0) {
            this.fwAppVariant = null;
        } else {
            this.fwAppVariant = fwAppVariant;
        }

        if ((seen & 0x20) == 0) {
            this.fwFusVersion = null;
        } else {
            this.fwFusVersion = fwFusVersion;
        }

        if ((seen & 0x40) == 0) {
            this.fwFusVariant = null;
        } else {
            this.fwFusVariant = fwFusVariant;
        }

        if ((seen & 0x80) == 0) {
            this.fwBldVersion = null;
        } else {
            this.fwBldVersion = fwBldVersion;
        }

        if ((seen & 0x100) == 0) {
            this.fwBldVariant = null;
        } else {
            this.fwBldVariant = fwBldVariant;
        }

        if ((seen & 0x200) == 0) {
            this.fwBleVersion = null;
        } else {
            this.fwBleVersion = fwBleVersion;
        }

        if ((seen & 0x400) == 0) {
            this.fwBleVariant = null;
        } else {
            this.fwBleVariant = fwBleVariant;
        }

        if ((seen & 0x800) == 0) {
            this.fwSafeBootVersion = null;
        } else {
            this.fwSafeBootVersion = fwSafeBootVersion;
        }

        if ((seen & 0x1000) == 0) {
            this.fwSafeBootVariant = null;
        } else {
            this.fwSafeBootVariant = fwSafeBootVariant;
        }

        if ((seen & 0x2000) == 0) {
            this.fwBootstrapVersion = null;
        } else {
            this.fwBootstrapVersion = fwBootstrapVersion;
        }

        // 0x4000 = 1 << 14 is the highest bit tested; a mask with all fifteen fields present is
        // 0x7FFF, and any higher bits are ignored.
        if ((seen & 0x4000) == 0) {
            this.fwBootstrapVariant = null;
        } else {
            this.fwBootstrapVariant = fwBootstrapVariant;
        }
    }

    // A set bit in mask keeps the original value of the matching field.
    public static DeviceFirmwareData copy(
            DeviceFirmwareData deviceFirmwareData,
            String fwAppVersion,
            String fwAppVariant,
            String fwFusVersion,
            String fwFusVariant,
            String fwBldVersion,
            String fwBldVariant,
            String fwBleVersion,
            String fwBleVariant,
            String fwSafeBootVersion,
            String fwSafeBootVariant,
            String fwBootstrapVersion,
            String fwBootstrapVariant,
            int mask) {
        // deviceId, productVersion and productVariant have no parameter, so with mask bits 1, 2 or
        // 4 clear they become null rather than a caller value. mask = 0x7 keeps those three and
        // takes all twelve fw strings from the arguments, and mask = 0x7FFF copies every field
        // from the original.
        String newDeviceId = null;

        if ((mask & 1) != 0) {
            newDeviceId = deviceFirmwareData.deviceId;
        }

        String newProductVersion;
        if ((mask & 2) != 0) {
            newProductVersion = deviceFirmwareData.productVersion;
        } else {
            newProductVersion = null;
        }

        String newProductVariant;
        if ((mask & 4) != 0) {
            newProductVariant = deviceFirmwareData.productVariant;
        } else {
            newProductVariant = null;
        }

        // From bit 8 upward a clear bit takes the parameter as given, null included, so null with
        // the bit clear leaves that field null in the copy.
        String newFwAppVersion;
        if ((mask & 8) != 0) {
            newFwAppVersion = deviceFirmwareData.fwAppVersion;
        } else {
            newFwAppVersion = fwAppVersion;
        }

        String newFwAppVariant;
        if ((mask & 0x10) != 0) {
            newFwAppVariant = deviceFirmwareData.fwAppVariant;
        } else {
            newFwAppVariant = fwAppVariant;
        }

        String newFwFusVersion;
        if ((mask & 0x20) != 0) {
            newFwFusVersion = deviceFirmwareData.fwFusVersion;
        } else {
            newFwFusVersion = fwFusVersion;
        }

        String newFwFusVariant;
        if ((mask & 0x40) != 0) {
            newFwFusVariant = deviceFirmwareData.fwFusVariant;
        } else {
            newFwFusVariant = fwFusVariant;
        }

        String newFwBldVersion;
        if ((mask & 0x80) != 0) {
            newFwBldVersion = deviceFirmwareData.fwBldVersion;
        } else {
            newFwBldVersion = fwBldVersion;
        }

        String newFwBldVariant;
        if ((mask & 0x100) != 0) {
            newFwBldVariant = deviceFirmwareData.fwBldVariant;
        } else {
            newFwBldVariant = fwBldVariant;
        }

        String newFwBleVersion;
        if ((mask & 0x200) != 0) {
            newFwBleVersion = deviceFirmwareData.fwBleVersion;
        } else {
            newFwBleVersion = fwBleVersion;
        }

        String newFwBleVariant;
        if ((mask & 0x400) != 0) {
            newFwBleVariant = deviceFirmwareData.fwBleVariant;
        } else {
            newFwBleVariant = fwBleVariant;
        }

        String newFwSafeBootVersion;
        if ((mask & 0x800) != 0) {
            newFwSafeBootVersion = deviceFirmwareData.fwSafeBootVersion;
        } else {
            newFwSafeBootVersion = fwSafeBootVersion;
        }

        String newFwSafeBootVariant;
        if ((mask & 0x1000) != 0) {
            newFwSafeBootVariant = deviceFirmwareData.fwSafeBootVariant;
        } else {
            newFwSafeBootVariant = fwSafeBootVariant;
        }

        String newFwBootstrapVersion;
        if ((mask & 0x2000) != 0) {
            newFwBootstrapVersion = deviceFirmwareData.fwBootstrapVersion;
        } else {
            newFwBootstrapVersion = fwBootstrapVersion;
        }

        String newFwBootstrapVariant;
        if ((mask & 0x4000) != 0) {
            newFwBootstrapVariant = deviceFirmwareData.fwBootstrapVariant;
        } else {
            newFwBootstrapVariant = fwBootstrapVariant;
        }

        // Dereferences deviceFirmwareData even when mask reads none of its fields, so a null
        // original throws NullPointerException here at the latest.
        deviceFirmwareData.getClass();
        // newDeviceId is null whenever mask bit 1 is clear, and that is the value handed to
        // zj.i_2.f and then to the constructor.
        zj.i_2.f("deviceId", newDeviceId);

        // Uses the fifteen-argument constructor, not the seen one, so no bit test applies and each
        // computed value is stored as it is.
        return new DeviceFirmwareData(
                newDeviceId,
                newProductVersion,
                newProductVariant,
                newFwAppVersion,
                newFwAppVariant,
                newFwFusVersion,
                newFwFusVariant,
                newFwBldVersion,
                newFwBldVariant,
                newFwBleVersion,
                newFwBleVariant,
                newFwSafeBootVersion,
                newFwSafeBootVariant,
                newFwBootstrapVersion,
                newFwBootstrapVariant);
    }

    /**
     * Prints the prefix Data(, the last segment of the serial name, rather than the class name.
     * Fields appear in index order, and StringBuilder.append renders the null ones up to
     * fwBootstrapVersion as null.
     */
    @Override
    public final String toString() {
        return androidx.activity.f_2.b(
                new StringBuilder("Data(deviceId=").append(deviceId).append(", productVersion=").append(productVersion).append(", productVariant=").append(productVariant).append(", fwAppVersion=").append(fwAppVersion).append(", fwAppVariant=").append(fwAppVariant).append(", fwFusVersion=").append(fwFusVersion).append(", fwFusVariant=").append(fwFusVariant).append(", fwBldVersion=").append(fwBldVersion).append(", fwBldVariant=").append(fwBldVariant).append(", fwBleVersion=").append(fwBleVersion).append(", fwBleVariant=").append(fwBleVariant).append(", fwSafeBootVersion=").append(fwSafeBootVersion).append(", fwSafeBootVariant=").append(fwSafeBootVariant).append(", fwBootstrapVersion=").append(fwBootstrapVersion).append(", fwBootstrapVariant="),
                fwBootstrapVariant,
                ")");
    }

    /**
     * Takes the fifteen values directly. deviceId alone goes to zj.i_2.f before assignment, and
     * every other argument, null included, is stored unchanged.
     */
    public DeviceFirmwareData(
            String deviceId,
            String productVersion,
            String productVariant,
            String fwAppVersion,
            String fwAppVariant,
            String fwFusVersion,
            String fwFusVariant,
            String fwBldVersion,
            String fwBldVariant,
            String fwBleVersion,
            String fwBleVariant,
            String fwSafeBootVersion,
            String fwSafeBootVariant,
            String fwBootstrapVersion,
            String fwBootstrapVariant) {

        zj.i_2.f("deviceId", deviceId);

        this.deviceId = deviceId;
        this.productVersion = productVersion;
        this.productVariant = productVariant;
        this.fwAppVersion = fwAppVersion;
        this.fwAppVariant = fwAppVariant;
        this.fwFusVersion = fwFusVersion;
        this.fwFusVariant = fwFusVariant;
        this.fwBldVersion = fwBldVersion;
        this.fwBldVariant = fwBldVariant;
        this.fwBleVersion = fwBleVersion;
        this.fwBleVariant = fwBleVariant;
        this.fwSafeBootVersion = fwSafeBootVersion;
        this.fwSafeBootVariant = fwSafeBootVariant;
        this.fwBootstrapVersion = fwBootstrapVersion;
        this.fwBootstrapVariant = fwBootstrapVariant;
    }

    /**
     * Compares the fields in index order with zj.i_2.a and stops at the first mismatch, so
     * instances with different deviceId values are rejected after a single comparison.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof DeviceFirmwareData)) {
            return false;
        }

        DeviceFirmwareData deviceFirmwareData = (DeviceFirmwareData) object;
        String otherDeviceId = deviceFirmwareData.deviceId;

        if (!zj.i_2.a(deviceId, otherDeviceId)) {
            return false;
        }

        if (!zj.i_2.a(productVersion, deviceFirmwareData.productVersion)) {
            return false;
        }

        if (!zj.i_2.a(productVariant, deviceFirmwareData.productVariant)) {
            return false;
        }

        if (!zj.i_2.a(fwAppVersion, deviceFirmwareData.fwAppVersion)) {
            return false;
        }

        if (!zj.i_2.a(fwAppVariant, deviceFirmwareData.fwAppVariant)) {
            return false;
        }

        if (!zj.i_2.a(fwFusVersion, deviceFirmwareData.fwFusVersion)) {
            return false;
        }

        if (!zj.i_2.a(fwFusVariant, deviceFirmwareData.fwFusVariant)) {
            return false;
        }

        if (!zj.i_2.a(fwBldVersion, deviceFirmwareData.fwBldVersion)) {
            return false;
        }

        if (!zj.i_2.a(fwBldVariant, deviceFirmwareData.fwBldVariant)) {
            return false;
        }

        if (!zj.i_2.a(fwBleVersion, deviceFirmwareData.fwBleVersion)) {
            return false;
        }

        if (!zj.i_2.a(fwBleVariant, deviceFirmwareData.fwBleVariant)) {
            return false;
        }

        if (!zj.i_2.a(fwSafeBootVersion, deviceFirmwareData.fwSafeBootVersion)) {
            return false;
        }

        if (!zj.i_2.a(fwSafeBootVariant, deviceFirmwareData.fwSafeBootVariant)) {
            return false;
        }

        if (!zj.i_2.a(fwBootstrapVersion, deviceFirmwareData.fwBootstrapVersion)) {
            return false;
        }

        if (!zj.i_2.a(fwBootstrapVariant, deviceFirmwareData.fwBootstrapVariant)) {
            return false;
        }

        return true;
    }

    /**
     * Folds the fields in index order as h = h * 31 + fieldHash, starting from deviceId, while
     * each optional field adds 0 when null. The result equals the sum of hash(field i) * 31^(14 -
     * i) with int overflow wrapping, so deviceId gets 31^14 and fwBootstrapVariant is added with
     * no multiplier.
     */
    @Override
    public final int hashCode() {
        int deviceIdHash = deviceId.hashCode();
        String productVersion = this.productVersion;
        int lastHash = 0;
        int withDeviceId = deviceIdHash * 0x1F;
        int withProductVersion = (withDeviceId + (productVersion == null ? 0 : productVersion.hashCode())) * 0x1F;
        String productVariant = this.productVariant;
        int withProductVariant = (withProductVersion + (productVariant == null ? 0 : productVariant.hashCode())) * 0x1F;
        String fwAppVersion = this.fwAppVersion;
        int withFwAppVersion = (withProductVariant + (fwAppVersion == null ? 0 : fwAppVersion.hashCode())) * 0x1F;
        String fwAppVariant = this.fwAppVariant;
        int withFwAppVariant = (withFwAppVersion + (fwAppVariant == null ? 0 : fwAppVariant.hashCode())) * 0x1F;
        String fwFusVersion = this.fwFusVersion;
        int withFwFusVersion = (withFwAppVariant + (fwFusVersion == null ? 0 : fwFusVersion.hashCode())) * 0x1F;
        String fwFusVariant = this.fwFusVariant;
        int withFwFusVariant = (withFwFusVersion + (fwFusVariant == null ? 0 : fwFusVariant.hashCode())) * 0x1F;
        String fwBldVersion = this.fwBldVersion;
        int withFwBldVersion = (withFwFusVariant + (fwBldVersion == null ? 0 : fwBldVersion.hashCode())) * 0x1F;
        String fwBldVariant = this.fwBldVariant;
        int withFwBldVariant = (withFwBldVersion + (fwBldVariant == null ? 0 : fwBldVariant.hashCode())) * 0x1F;
        String fwBleVersion = this.fwBleVersion;
        int withFwBleVersion = (withFwBldVariant + (fwBleVersion == null ? 0 : fwBleVersion.hashCode())) * 0x1F;
        String fwBleVariant = this.fwBleVariant;
        int withFwBleVariant = (withFwBleVersion + (fwBleVariant == null ? 0 : fwBleVariant.hashCode())) * 0x1F;
        String fwSafeBootVersion = this.fwSafeBootVersion;
        int withFwSafeBootVersion = (withFwBleVariant + (fwSafeBootVersion == null ? 0 : fwSafeBootVersion.hashCode())) * 0x1F;
        String fwSafeBootVariant = this.fwSafeBootVariant;
        int withFwSafeBootVariant = (withFwSafeBootVersion + (fwSafeBootVariant == null ? 0 : fwSafeBootVariant.hashCode())) * 0x1F;
        String fwBootstrapVersion = this.fwBootstrapVersion;
        int withFwBootstrapVersion = (withFwSafeBootVariant + (fwBootstrapVersion == null ? 0 : fwBootstrapVersion.hashCode())) * 0x1F;
        String fwBootstrapVariant = this.fwBootstrapVariant;

        // fwBootstrapVariant is added after the last multiply, so changing it from null to "a"
        // raises the hash by exactly 97.
        if (fwBootstrapVariant != null) {
            lastHash = fwBootstrapVariant.hashCode();
        }

        return withFwBootstrapVersion + lastHash;
    }

    public static final class Companion {
        public final cn.c_2<DeviceFirmwareData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Fourteen elements are optional here: c may skip them, and the seen constructor stores null
     * for the ones that never arrive.
     */
    public static final class Serializer implements gn.j0_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final r1_2 descriptor;

        static {
            // The true flag is on exactly the fourteen elements whose seen bits the constructor
            // does not demand, and false only on shortUid. The count 15 matches the fifteen b
            // calls and the highest tested bit, 1 << 14.
            r1_2 classDescriptor = new r1_2("com.meltevik.rollout.bo.Data", INSTANCE, 15);
            classDescriptor.b("shortUid", false);
            classDescriptor.b("productVersion", true);
            classDescriptor.b("productVariant", true);
            classDescriptor.b("fwAppVersion", true);
            classDescriptor.b("fwAppVariant", true);
            classDescriptor.b("fwFusVersion", true);
            classDescriptor.b("fwFusVariant", true);
            classDescriptor.b("fwBldVersion", true);
            classDescriptor.b("fwBldVariant", true);
            classDescriptor.b("fwBleVersion", true);
            classDescriptor.b("fwBleVariant", true);
            classDescriptor.b("fwSafeBootVersion", true);
            classDescriptor.b("fwSafeBootVariant", true);
            classDescriptor.b("fwBootstrapVersion", true);
            classDescriptor.b("fwBootstrapVariant", true);
            descriptor = classDescriptor;
        }

        @Override
        public final void c(fn.d_2 encoder, Object object) {
            DeviceFirmwareData deviceFirmwareData = (DeviceFirmwareData) object;

            zj.i_2.f("encoder", encoder);
            zj.i_2.f("value", deviceFirmwareData);

            r1_2 descriptor = Serializer.descriptor;
            fn.b_2 output = encoder.c(descriptor);

            Companion companion = DeviceFirmwareData.Companion;

            zj.i_2.f("output", output);
            zj.i_2.f("serialDesc", descriptor);
            d2_2 stringSerializer = d2_2.a;

            // Element 0 goes to output.w unconditionally and without the string serializer, unlike
            // indices 1 to 14, which go through output.P.
            output.w(descriptor, 0, deviceFirmwareData.deviceId);

            // Optional fields are written when defaults are to be encoded or the value is set.
            if ((output.z(descriptor) || deviceFirmwareData.productVersion != null)) {
                // output.z is evaluated before the null test for each optional index, so it runs
                // fourteen times per call to c.
                output.P(descriptor, 1, stringSerializer, deviceFirmwareData.productVersion);
            }

            if ((output.z(descriptor) || deviceFirmwareData.productVariant != null)) {
                output.P(descriptor, 2, stringSerializer, deviceFirmwareData.productVariant);
            }

            if ((output.z(descriptor) || deviceFirmwareData.fwAppVersion != null)) {
                output.P(descriptor, 3, stringSerializer, deviceFirmwareData.fwAppVersion);
            }

            if ((output.z(descriptor) || deviceFirmwareData.fwAppVariant != null)) {
                output.P(descriptor, 4, stringSerializer, deviceFirmwareData.fwAppVariant);
            }

            if ((output.z(descriptor) || deviceFirmwareData.fwFusVersion != null)) {
                output.P(descriptor, 5, stringSerializer, deviceFirmwareData.fwFusVersion);
            }

            if ((output.z(descriptor) || deviceFirmwareData.fwFusVariant != null)) {
                output.P(descriptor, 6, stringSerializer, deviceFirmwareData.fwFusVariant);
            }

            if ((output.z(descriptor) || deviceFirmwareData.fwBldVersion != null)) {
                output.P(descriptor, 7, stringSerializer, deviceFirmwareData.fwBldVersion);
            }

            if ((output.z(descriptor) || deviceFirmwareData.fwBldVariant != null)) {
                output.P(descriptor, 8, stringSerializer, deviceFirmwareData.fwBldVariant);
            }

            if ((output.z(descriptor) || deviceFirmwareData.fwBleVersion != null)) {
                output.P(descriptor, 9, stringSerializer, deviceFirmwareData.fwBleVersion);
            }

            if ((output.z(descriptor) || deviceFirmwareData.fwBleVariant != null)) {
                output.P(descriptor, 10, stringSerializer, deviceFirmwareData.fwBleVariant);
            }

            if ((output.z(descriptor) || deviceFirmwareData.fwSafeBootVersion != null)) {
                output.P(descriptor, 11, stringSerializer, deviceFirmwareData.fwSafeBootVersion);
            }

            if ((output.z(descriptor) || deviceFirmwareData.fwSafeBootVariant != null)) {
                output.P(descriptor, 12, stringSerializer, deviceFirmwareData.fwSafeBootVariant);
            }

            if ((output.z(descriptor) || deviceFirmwareData.fwBootstrapVersion != null)) {
                output.P(descriptor, 13, stringSerializer, deviceFirmwareData.fwBootstrapVersion);
            }

            if ((output.z(descriptor) || deviceFirmwareData.fwBootstrapVariant != null)) {
                output.P(descriptor, 14, stringSerializer, deviceFirmwareData.fwBootstrapVariant);
            }

            // Runs once, after index 14, closing the output that encoder.c returned at the start.
            output.b(descriptor);
        }

        /**
         * Index 0 gets the bare string serializer, while indices 1 to 14 get it wrapped by
         * dn.a_2.c. c and e split element 0 from the rest in the same way.
         */
        @Override
        public final cn.c_2<?>[] d() {
            cn.c_2[] serializers = new cn.c_2[15];
            d2_2 stringSerializer = d2_2.a;

            serializers[0] = stringSerializer;
            serializers[1] = dn.a_2.c(stringSerializer);
            serializers[2] = dn.a_2.c(stringSerializer);
            serializers[3] = dn.a_2.c(stringSerializer);
            serializers[4] = dn.a_2.c(stringSerializer);
            serializers[5] = dn.a_2.c(stringSerializer);
            serializers[6] = dn.a_2.c(stringSerializer);
            serializers[7] = dn.a_2.c(stringSerializer);
            serializers[8] = dn.a_2.c(stringSerializer);
            serializers[9] = dn.a_2.c(stringSerializer);
            serializers[10] = dn.a_2.c(stringSerializer);
            serializers[11] = dn.a_2.c(stringSerializer);
            serializers[12] = dn.a_2.c(stringSerializer);
            serializers[13] = dn.a_2.c(stringSerializer);
            serializers[14] = dn.a_2.c(stringSerializer);

            return serializers;
        }

        @Override
        public final Object e(fn.c_2 decoder) {
            zj.i_2.f("decoder", decoder);

            r1_2 descriptor = Serializer.descriptor;
            fn.a_2 input = decoder.c_5(descriptor);

            input.S();

            // deviceId is typed String because input.h is assigned straight to it. The optional
            // locals stay Object, since input.x receives and returns the previous value, and they
            // are cast only at the constructor call.
            String deviceId = null;
            Object fwBootstrapVariant = null;
            Object fwBootstrapVersion = null;
            Object fwSafeBootVariant = null;
            Object fwSafeBootVersion = null;
            Object fwBleVariant = null;
            Object fwBleVersion = null;
            Object fwBldVariant = null;
            Object fwBldVersion = null;
            Object fwFusVariant = null;
            Object fwFusVersion = null;
            Object fwAppVariant = null;
            Object fwAppVersion = null;
            Object productVariant = null;
            Object productVersion = null;

            boolean reading = true;
            int seen = 0;

            // Elements may arrive in any order and may repeat; a repeated index replaces the local
            // with the newer read and sets its bit again. Only -1 ends the loop.
            while (reading) {
                int index = input.i0(descriptor);

                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    // Only this case sets bit 1. If index 0 never arrives, deviceId stays null and
                    // the constructor takes the b1_2.R path.
                    case 0:
                        deviceId = input.h(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        productVersion = input.x(descriptor, 1, d2_2.a, productVersion);
                        seen |= 2;
                        break;
                    case 2:
                        productVariant = input.x(descriptor, 2, d2_2.a, productVariant);
                        seen |= 4;
                        break;
                    case 3:
                        fwAppVersion = input.x(descriptor, 3, d2_2.a, fwAppVersion);
                        seen |= 8;
                        break;
                    case 4:
                        fwAppVariant = input.x(descriptor, 4, d2_2.a, fwAppVariant);
                        seen |= 0x10;
                        break;
                    case 5:
                        fwFusVersion = input.x(descriptor, 5, d2_2.a, fwFusVersion);
                        seen |= 0x20;
                        break;
                    case 6:
                        fwFusVariant = input.x(descriptor, 6, d2_2.a, fwFusVariant);
                        seen |= 0x40;
                        break;
                    case 7:
                        fwBldVersion = input.x(descriptor, 7, d2_2.a, fwBldVersion);
                        seen |= 0x80;
                        break;
                    case 8:
                        fwBldVariant = input.x(descriptor, 8, d2_2.a, fwBldVariant);
                        seen |= 0x100;
                        break;
                    case 9:
                        fwBleVersion = input.x(descriptor, 9, d2_2.a, fwBleVersion);
                        seen |= 0x200;
                        break;
                    case 10:
                        fwBleVariant = input.x(descriptor, 10, d2_2.a, fwBleVariant);
                        seen |= 0x400;
                        break;
                    case 11:
                        fwSafeBootVersion = input.x(descriptor, 11, d2_2.a, fwSafeBootVersion);
                        seen |= 0x800;
                        break;
                    case 12:
                        fwSafeBootVariant = input.x(descriptor, 12, d2_2.a, fwSafeBootVariant);
                        seen |= 0x1000;
                        break;
                    case 13:
                        fwBootstrapVersion = input.x(descriptor, 13, d2_2.a, fwBootstrapVersion);
                        seen |= 0x2000;
                        break;
                    case 14:
                        fwBootstrapVariant = input.x(descriptor, 14, d2_2.a, fwBootstrapVariant);
                        seen |= 0x4000;
                        break;
                    // Any index outside -1 to 14 ends decoding with UnknownFieldException, before
                    // input.b is reached.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.b(descriptor);

            // Passing seen selects the bit-checked constructor, so a missing element 0 is caught
            // there and not just stored as a null deviceId.
            return new DeviceFirmwareData(
                    seen,
                    deviceId,
                    (String) productVersion,
                    (String) productVariant,
                    (String) fwAppVersion,
                    (String) fwAppVariant,
                    (String) fwFusVersion,
                    (String) fwFusVariant,
                    (String) fwBldVersion,
                    (String) fwBldVariant,
                    (String) fwBleVersion,
                    (String) fwBleVariant,
                    (String) fwSafeBootVersion,
                    (String) fwSafeBootVariant,
                    (String) fwBootstrapVersion,
                    (String) fwBootstrapVariant);
        }

        /**
         * Returns the same static descriptor object that c and e pass to every call.
         */
        @Override
        public final en.e_2 a() {
            return descriptor;
        }

        @Override
        public final void b() {}
    }
}
