package preferences.store

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Also a suspend block for runBlocking; the continuation argument of the compiled form is unused.
 */
@Suppress("UNUSED_PARAMETER")
internal class OnboardingAskedCheck(continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Boolean {

    /**
     * A missing or unreadable onboarding flag yields false, never an exception.
     */
    suspend operator fun invoke(): Boolean = DataStoreProvider.getPreference(
        DataStoreProvider.onboardingAcceptedKey,
        false
    )

    override suspend fun invoke(p1: CoroutineScope): Boolean = invoke()
}
