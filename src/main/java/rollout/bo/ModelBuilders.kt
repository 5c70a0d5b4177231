/*
 * Adds to DeviceFirmwareData the copy and componentN functions that Kotlin generates for data
 * classes. copy defaults every parameter to the current value, so only the named arguments change;
 * for example, copy(fwAppVersion = v) keeps the other fourteen fields. Both copy and the
 * components follow one fixed order: the device id, the product version and variant, then a
 * version and variant pair for each firmware.
 */
package rollout.bo

// DeviceFirmwareData is a Java class; its Kotlin callers copy and destructure it as a data class.

fun DeviceFirmwareData.copy(
    deviceId: String? = this.deviceId,
    productVersion: String? = this.productVersion,
    productVariant: String? = this.productVariant,
    fwAppVersion: String? = this.fwAppVersion,
    fwAppVariant: String? = this.fwAppVariant,
    fwFusVersion: String? = this.fwFusVersion,
    fwFusVariant: String? = this.fwFusVariant,
    fwBldVersion: String? = this.fwBldVersion,
    fwBldVariant: String? = this.fwBldVariant,
    fwBleVersion: String? = this.fwBleVersion,
    fwBleVariant: String? = this.fwBleVariant,
    fwSafeBootVersion: String? = this.fwSafeBootVersion,
    fwSafeBootVariant: String? = this.fwSafeBootVariant,
    fwBootstrapVersion: String? = this.fwBootstrapVersion,
    fwBootstrapVariant: String? = this.fwBootstrapVariant,
): DeviceFirmwareData = DeviceFirmwareData(
    deviceId, productVersion, productVariant, fwAppVersion, fwAppVariant,
    fwFusVersion, fwFusVariant, fwBldVersion, fwBldVariant, fwBleVersion, fwBleVariant,
    fwSafeBootVersion, fwSafeBootVariant, fwBootstrapVersion, fwBootstrapVariant,
)

/**
 * Destructuring is positional, so this order must match the constructor order in copy. Reordering
 * the components, for example swapping 4 and 5, would hand a variant to code that expects a
 * version, and no compile error would show it.
 */
operator fun DeviceFirmwareData.component1(): String? = deviceId
operator fun DeviceFirmwareData.component2(): String? = productVersion
operator fun DeviceFirmwareData.component3(): String? = productVariant
/**
 * From here on, each pair is the version then the variant: 4-5 application, 6-7 FUS, 8-9
 * bootloader, 10-11 BLE, 12-13 safe boot, 14-15 bootstrap.
 */
operator fun DeviceFirmwareData.component4(): String? = fwAppVersion
operator fun DeviceFirmwareData.component5(): String? = fwAppVariant
operator fun DeviceFirmwareData.component6(): String? = fwFusVersion
operator fun DeviceFirmwareData.component7(): String? = fwFusVariant
operator fun DeviceFirmwareData.component8(): String? = fwBldVersion
operator fun DeviceFirmwareData.component9(): String? = fwBldVariant
operator fun DeviceFirmwareData.component10(): String? = fwBleVersion
operator fun DeviceFirmwareData.component11(): String? = fwBleVariant
operator fun DeviceFirmwareData.component12(): String? = fwSafeBootVersion
operator fun DeviceFirmwareData.component13(): String? = fwSafeBootVariant
operator fun DeviceFirmwareData.component14(): String? = fwBootstrapVersion
operator fun DeviceFirmwareData.component15(): String? = fwBootstrapVariant
