package browser

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens a web address in a custom tab, styled by the app's [CustomTabsIntent].
 */
class UriLauncher(private val customTabsIntent: CustomTabsIntent) {
    fun openUri(context: Context, uri: Uri) {
        customTabsIntent.launchUrl(context, uri)
    }
}
