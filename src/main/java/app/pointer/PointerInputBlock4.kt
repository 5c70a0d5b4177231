package app.pointer

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a [suspend PointerInputScope] function block as a [suspend CoroutineScope] function block,
 * ensuring only the [filter] is used as the receiver.
 *
 * @param filter the [PointerInputFilter] passed to the [PointerInputScope]
 * @param block The suspending function to invoke on [filter].
 */
internal class PointerInputBlock4(
    private val filter: PointerInputFilter,
    private val block: suspend PointerInputScope.() -> Unit
) {
    /**
     * Sets the filter's receiver to the caller's scope, then runs the block with the filter as its
     * receiver.
     */
    suspend fun run(receiver: CoroutineScope) {
        // This must come before the invoke so the block starts with the new scope already set.
        filter.receiver = receiver
        block.invoke(filter)
    }
}
