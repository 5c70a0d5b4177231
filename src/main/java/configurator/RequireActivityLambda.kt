/*
 * Supplies the fragment's host activity on demand; requireActivity throws if the fragment is
 * detached.
 */
package configurator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityLambda(
    private val fragment: Fragment
) : Function0<FragmentActivity> {

    override operator fun invoke(): FragmentActivity = fragment.requireActivity()

}
