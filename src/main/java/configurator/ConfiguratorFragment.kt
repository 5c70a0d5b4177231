/*
 * Hosts a web view for a configurator page, taking its URL from a view model that is resolved
 * lazily through Koin in the host activity's view model store. Once the view exists, URL updates
 * from that view model reach ConfiguratorUrlHandler through a lifecycle-bound observer. Back
 * presses walk the web view's history before being let through. When the view goes away, the web
 * view is emptied and destroyed before the base class tears down. A result launcher finishes the
 * host activity when the activity it started returns.
 */
package configurator

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import app.analytics2.ScreenName
import app.di.ConfiguratorModule
import app.ui.PilotFragment
import com.hager.hagerpilot.R
import com.meltevik.pilot.configurator.databinding.FragmentConfiguratorBinding
import com.meltevik.pilot.configurator.viewmodel.ConfiguratorFragmentViewModel
import com.meltevik.pilot.core.viewmodel.fragment.BasePilotViewModel
import com.meltevik.sweetpotato.lifecycle.SweetViewModel
import org.koin.core.component.get
import org.koin.core.module.Module

@ScreenName(screenName = "configurator_view")
class ConfiguratorFragment : PilotFragment<FragmentConfiguratorBinding>() {

    // Resolved against the host activity's view model store.
    @JvmField
    val configuratorViewModelLazy: Lazy<ConfiguratorFragmentViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(this, RequireActivityLambda(this))
    )

    /**
     * The first read, in onViewCreated, triggers resolution, so the fragment must be attached by
     * then, since the store producer calls requireActivity.
     */
    private val configuratorViewModel: ConfiguratorFragmentViewModel by configuratorViewModelLazy

    override val rootView: View? = null

    override val viewModel: SweetViewModel get() = configuratorViewModel

    override val pilotViewModel: BasePilotViewModel get() = configuratorViewModel

    /**
     * Supplies exactly one Koin module, the configurator module.
     */
    override val koinModules: List<Module> get() = listOf(
        ConfiguratorModule.configuratorModule
    )

    override fun fragmentTitleId() = R.string.title_local_entry

    /**
     * The app's custom-tab intent (the system services module's single).
     */
    fun createCustomTabsIntent(): CustomTabsIntent = get()

    /**
     * Steps back one page and returns false while the web view has history, and returns true only
     * when there is none left.
     */
    override fun onBackPressed(): Boolean {
        return when {
            viewDataBinding.webView.canGoBack() -> {
                viewDataBinding.webView.goBack()
                false
            }
            else -> true
        }
    }

    override fun onDestroyView() {
        with(viewDataBinding.webView) {
            // Loading a blank page and clearing history first means destroy() runs on a web view
            // with no page or back stack left.
            loadUrl("about:blank")
            clearHistory()
            destroy()
        }
        // The web view cleanup runs before the base implementation.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so no updates arrive after onDestroyView has destroyed the
        // web view.
        configuratorViewModel.finalConfiguratorUrl.observe(viewLifecycleOwner, ConfiguratorUrlObserver(ConfiguratorUrlHandler(this)))
    }

    // Closes the host activity once the launched activity returns.
    @JvmField
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // If the fragment is no longer attached, activity is null and nothing is finished.
        activity?.finish()
    }
}
