package preferences

import kotlinx.coroutines.CoroutineScope
import preferences.store.DataStoreProvider
import kotlin.coroutines.Continuation

/**
 * The settings screen's share-data toggle, run with runBlocking: the choice is the stored GDPR
 * consent flag, which the screen also reads back. The continuation argument of the compiled form
 * is unused.
 */
@Suppress("UNUSED_PARAMETER")
internal class ShareDataPreferenceCoroutine(
    private val shareData: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        DataStoreProvider.storeGdprAccepted(shareData)
    }
}
