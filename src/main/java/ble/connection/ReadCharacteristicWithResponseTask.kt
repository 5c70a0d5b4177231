/*
 * Suspends until the deferred read completes, then returns its bytes or rethrows its failure.
 */
package ble.connection

import kotlinx.coroutines.Deferred

/**
 * @see ReadCharacteristicWithoutResponseTask
 */
class ReadCharacteristicWithResponseTask(private val readOperation: Deferred<ByteArray>) {
    suspend operator fun invoke() = readOperation.await()
}
