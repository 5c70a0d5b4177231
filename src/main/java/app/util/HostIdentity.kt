package app.util

/**
 * Which home screen opened the configurator: the configurator's events carry its identity as
 * their category, so that they reach that screen.
 */
object AppUtils {

    /**
     * The instance tag of the home screen that last opened a gateway.
     */
    var hostIdentity: String = ""

    /**
     * The category of the configurator's events.
     */
    val CONFIGURATOR_CATEGORY: String
        get() = hostIdentity
}
