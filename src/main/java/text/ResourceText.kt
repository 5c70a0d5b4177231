package text

import android.content.Context
import androidx.annotation.StringRes

/**
 * A text given by its string resource, resolved when shown.
 */
data class ResourceText(@StringRes val res: Int) {
    fun resolve(context: Context): String = context.getString(res)
}
