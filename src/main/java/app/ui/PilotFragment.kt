package app.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.meltevik.pilot.core.viewmodel.fragment.BasePilotViewModel
import com.meltevik.sweetpotato.lifecycle.SweetViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Base fragment whose [BasePilotViewModel] is shared with the hosting activity.
 */
abstract class PilotFragment<B: ViewDataBinding> : BaseBindingFragment<B>() {

    /**
     * Lazy loaded instance of the ViewModel, scoped to the hosting activity.
     */
    private val viewModelLazy2 = activityViewModel<BasePilotViewModel>()

    /**
     * activityViewModel scopes this to the hosting activity, so fragments in the same activity
     * share one instance and its state.
     */
    override val viewModel: SweetViewModel get() = this.pilotViewModel

    /**
     * Fragment's ViewModel.
     */
    open val pilotViewModel: BasePilotViewModel by viewModelLazy2

    /**
     * Root view of the fragment. A click on it refreshes the ViewModel.
     * If null, won't set the click listener.
     */
    abstract val rootView: View?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rootView is read once here. A null value leaves no listener, and a later change to
        // rootView is not picked up.
        rootView?.setOnClickListener(RefreshClickListener(this))
    }

    companion object {
        const val VIEW_CLICK_ID: Int = 0
    }
}
