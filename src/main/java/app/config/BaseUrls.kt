package app.config

/**
 * Base URLs of the cloud services, chosen by environment number. One setting, the system property
 * `pilot.server.url` (scheme, host and port), points every client at a local server; the rollout
 * and Tyne clients name no host of their own, so they use that setting, by default http://localhost.
 */
object BaseUrls {
    const val SERVER_URL_PROPERTY = "pilot.server.url"

    /** The local server setting, or null when it is not set. */
    @JvmStatic
    fun localServer(): String? = System.getProperty(SERVER_URL_PROPERTY)?.trimEnd('/')

    /** The base URL for the environment, ending in a slash. */
    @JvmStatic
    fun urlFor(environment: Int): String = (localServer() ?: "http://localhost") + "/"
}
