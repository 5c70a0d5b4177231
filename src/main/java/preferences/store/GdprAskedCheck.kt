package preferences.store

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Also a suspend block for runBlocking; the continuation argument of the compiled form is unused.
 */
@Suppress("UNUSED_PARAMETER")
internal class GdprAskedCheck(continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Boolean {

    /**
     * Missing or unreadable values of this key yield false, never an exception.
     */
    suspend operator fun invoke(): Boolean = DataStoreProvider.getBooleanPreference(DataStoreProvider.gdprAcceptedKey)

    override suspend fun invoke(p1: CoroutineScope): Boolean = invoke()
}
