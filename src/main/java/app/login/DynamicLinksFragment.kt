package app.login

import app.ui.BaseBindingFragment
import com.meltevik.pilot.launcher.databinding.FragmentDynamicLinksBinding

/**
 * Fragment bound to the dynamic links layout; it does not consume back presses.
 */
class DynamicLinksFragment : BaseBindingFragment<FragmentDynamicLinksBinding>() {
    /**
     * Returning false leaves the back press unconsumed by this fragment.
     */
    override fun onBackPressed(): Boolean = false
}
