package app.shared

import android.content.Context
import android.net.Uri
import browser.UriLauncher

/**
 * What every fragment of the app shares: opening links outside the app.
 */
class SharedViewModel(private val uriLauncher: UriLauncher) {
    fun openUrl(context: Context, uri: Uri) = uriLauncher.openUri(context, uri)

    fun openLink(context: Context, uri: Uri) = uriLauncher.openUri(context, uri)
}
