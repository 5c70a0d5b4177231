/*
 * Base for data-bound fragments that gets a SharedViewModel from Koin, resolved lazily on the
 * first read of sharedViewModel and then kept.
 */
package app.ui

import androidx.databinding.ViewDataBinding
import app.analytics2.FragmentAggregate
import app.shared.SharedViewModel
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import com.meltevik.sweetpotato.fragment.app.SweetFragmentAggregate
import org.koin.android.ext.android.inject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

abstract class BaseBindingFragment<T: ViewDataBinding> : SweetFragment<FragmentAggregate, T>(), SweetFragmentAggregate.OnBackPressedListener, KoinComponent {

    private val viewModelLazy = inject<SharedViewModel>()

    val sharedViewModel: SharedViewModel by viewModelLazy

    final override fun getKoin(): Koin = super.getKoin()

    /**
     * Built from the identity hash, so it differs per instance rather than per class, though two
     * instances may still share a value.
     */
    val instanceTag: String
        get() = System.identityHashCode(this).toString()

    override fun onBackPressed(): Boolean = true

}
