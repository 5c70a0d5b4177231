package preferences.store

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Also a suspend block for runBlocking; the continuation argument of the compiled form is unused.
 */
@Suppress("UNUSED_PARAMETER")
internal class DisclaimerAskedCheck(continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Boolean {

    /**
     * False when the disclaimer flag was never stored or cannot be read.
     */
    suspend operator fun invoke(): Boolean = DataStoreProvider.getPreference(
        DataStoreProvider.disclaimerAcceptedKey,
        false
    )

    override suspend fun invoke(p1: CoroutineScope): Boolean = invoke()
}
