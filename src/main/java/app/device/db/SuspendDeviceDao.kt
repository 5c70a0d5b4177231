/*
 * Suspending writes to the stored devices: a bulk insert of AFDD entities, a firmware-status
 * replacement keyed by Bluetooth address, and attribute updates that each take their own
 * GatewayAttribute subtype.
 */
package app.device.db

import app.entity.AfddEntity
import app.firmware.FirmwareStatus

/**
 * The suspend form of [DeviceDao]'s calls, for Kotlin callers (see [SuspendGatewayDao]).
 */
interface SuspendDeviceDao {
    suspend fun insertDevices(devices: ArrayList<AfddEntity>)

    suspend fun updateProduct(update: GatewayAttribute.Product)

    suspend fun updateProductVariant(update: GatewayAttribute.ProductVariant)

    suspend fun updateRatedResidualOperatingCurrent(update: GatewayAttribute.RatedResidualOperatingCurrent)

    suspend fun updateShortCircuitCurrent(update: GatewayAttribute.ShortCircuitCurrent)

    suspend fun updatePasscode(update: GatewayAttribute.Passcode)

    suspend fun updateIdentifier(update: GatewayAttribute.Identifier)

    suspend fun updateNominalRating(update: GatewayAttribute.NominalRating)

    /**
     * The address may be null here; the status is stored by ordinal, so reordering FirmwareStatus
     * changes what existing rows mean.
     */
    suspend fun replaceFor(btAddress: String?, status: FirmwareStatus)

    suspend fun updateProductVersion(update: GatewayAttribute.ProductVersion)

    /**
     * Notes are written from a Description attribute, not from a separate notes type.
     */
    suspend fun updateNotes(update: GatewayAttribute.Description)

    suspend fun updateRcdType(update: GatewayAttribute.RcdType)

    suspend fun updateCommercialReference(update: GatewayAttribute.CommercialReference)
}
