package app.remote

/**
 * The Tyne token provider as Kotlin sees it (TyneWsConfig.TokenProvider extends it): refresh is a
 * suspend function.
 */
interface SuspendTokenProvider {
    fun getToken(): String?

    suspend fun refresh()
}
