package app.auth

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the gateways' session cookies (set by their login) in memory, per host, and sends them back
 * on the next calls to that gateway.
 */
class GatewaysEntityObserver : CookieJar {
    private val cookiesByHost = mutableMapOf<String, List<Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val kept = cookiesByHost[url.host].orEmpty().filter { old -> cookies.none { it.name == old.name } }
        cookiesByHost[url.host] = kept + cookies
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        cookiesByHost[url.host].orEmpty().filter { it.expiresAt > System.currentTimeMillis() && it.matches(url) }
}
