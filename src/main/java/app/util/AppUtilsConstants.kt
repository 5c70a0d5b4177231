package app.util

/**
 * The app's constants that the configurator screen reads as AppUtils (the first commit's
 * app/util/AppUtils.kt, an R8 grab bag of library code under the same name, stays out of the build).
 */
object AppUtils {
    /**
     * The category of the in-app intents the configurator screen sends.
     */
    const val CONFIGURATOR_CATEGORY = "CONFIGURATOR_CATEGORY"
}
