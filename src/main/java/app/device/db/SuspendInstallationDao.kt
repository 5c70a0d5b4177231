package app.device.db

import app.entity.InstallationEntity

/**
 * The suspend form of [InstallationDao]'s calls, for Kotlin callers (see [SuspendGatewayDao]).
 */
interface SuspendInstallationDao {
    suspend fun findByBtAddress(btAddress: String?): InstallationEntity?

    suspend fun insert(entity: InstallationEntity): Long
}
