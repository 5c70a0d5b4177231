package app.pointer

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a [suspend PointerInputScope] function block as a [suspend CoroutineScope] function block,
 * ensuring only the [filter] is used as the receiver.
 *
 * @param filter the [PointerInputFilter] passed to the [PointerInputScope]
 * @param block The suspending function to invoke on [filter].
 */
internal class PointerInputBlock6(
    private val filter: PointerInputFilter,
    private val block: suspend PointerInputScope.() -> Unit
) {
    /**
     * [receiver] is only used to set the [PointerInputFilter.receiver]. [block] is then run with
     * the [filter] as its receiver.
     */
    suspend fun run(receiver: CoroutineScope) {
        // The scope is set before the block starts. Each call to run replaces the scope left on
        // this filter by an earlier call.
        filter.receiver = receiver
        block.invoke(filter)
    }
}
