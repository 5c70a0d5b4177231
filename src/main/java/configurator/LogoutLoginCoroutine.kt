package configurator

import kotlinx.coroutines.CoroutineScope

/**
 * After the account's logout page: signs out, then asks for the sign-in again.
 */
internal class LogoutLoginCoroutine(
    private val fragment: LocalLoginFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.logoutThenLogin()
    }
}
