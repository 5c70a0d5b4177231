package app.device.db

import app.entity.GatewayEntity

/**
 * The suspend form of [GatewayDao]'s calls. GatewayDao is declared in Java, whose methods Kotlin
 * only calls as suspend functions when they override Kotlin ones, so it extends this.
 */
interface SuspendGatewayDao {
    suspend fun deleteBySerialNumber(serialNumber: String?)

    suspend fun insert(gateway: GatewayEntity): Long
}
