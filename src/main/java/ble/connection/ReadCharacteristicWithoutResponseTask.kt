/*
 * Awaits the deferred read, returning the bytes it produced or rethrowing the failure it ended
 * with.
 */
package ble.connection

import kotlinx.coroutines.Deferred

/**
 * @see ReadCharacteristicWithResponseTask
 */
class ReadCharacteristicWithoutResponseTask(private val readOperation: Deferred<ByteArray>) {
    suspend operator fun invoke() = readOperation.await()
}
