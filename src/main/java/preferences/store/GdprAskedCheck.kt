package preferences.store

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Also a suspend block for runBlocking; the continuation argument of the compiled form is unused.
 */
@Suppress("UNUSED_PARAMETER")
internal class GdprAskedCheck(continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Boolean {

    /**
     * True once the question was answered, accepted or declined; a missing or unreadable value
     * yields false, never an exception.
     */
    suspend operator fun invoke(): Boolean = DataStoreProvider.isGdprAsked()

    override suspend fun invoke(p1: CoroutineScope): Boolean = invoke()
}
