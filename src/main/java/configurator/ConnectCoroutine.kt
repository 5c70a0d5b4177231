package configurator

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The dialog's "disconnect" choice: opens the account's logout page, then clears the button's
 * loading state. The continuation argument of the compiled form is unused.
 */
@Suppress("UNUSED_PARAMETER")
internal class ConnectCoroutine(
    private val fragment: LocalLoginFragment,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.connectAndHideLoading()
    }
}
