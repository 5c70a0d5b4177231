/*
 * Resolves the InputMethodManager from the host view's current context each time it is invoked,
 * caching nothing.
 */
package app.ui3

import android.content.Context
import android.view.inputmethod.InputMethodManager

internal class InputMethodLookup(private val binding: InputMethodHost) :
    () -> InputMethodManager {

    override fun invoke(): InputMethodManager {
        return binding.view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
