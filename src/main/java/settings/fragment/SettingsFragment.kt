/*
 * Handles the privacy part of settings, where a switch stores the data-sharing preference and two
 * list items open external pages through an injected UriLauncher. onViewCreated registers this
 * fragment as both the checked-change and the click listener. Each callback logs an analytics
 * content selection under "privacy" before doing its work. The preference write runs in a blocking
 * call on the data store's coroutine context, so it completes before the callback returns.
 */
package settings.fragment

import app.analytics2.AnalyticsEvents
import app.analytics2.FragmentAggregate
import app.analytics2.ScreenName
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import browser.UriLauncher
import com.hager.hagerpilot.R
import com.meltevik.pilot.settings.databinding.FragmentSettingsBinding
import com.meltevik.pilot.settings.viewmodel.fragment.SettingsFragmentViewModel
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import com.meltevik.sweetpotato.lifecycle.SweetViewModel
import app.di.SettingsModule.settingsModule
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.module.Module
import preferences.store.DataStoreProvider
import preferences.ShareDataPreferenceCoroutine

@ScreenName(screenName = "settings_view")
class SettingsFragment : SweetFragment<FragmentAggregate, FragmentSettingsBinding>(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener, KoinComponent {

    /*==============================================================================================
    Properties
    ==============================================================================================*/

    override val viewModel: SettingsFragmentViewModel by activityViewModel()
    /**
     * Koin's inject is lazy, so the launcher is resolved on first use in onClick rather than when
     * the fragment is created.
     */
    private val uriLauncher: UriLauncher by inject()


    override val bindingVariable: Int?
        get() = 4

    override val koinModules: List<Module>
        get() = listOf(settingsModule)

    /*==============================================================================================
    View lifecycle
    ==============================================================================================*/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.also {
            // The switch listener is set on the material view inside the third item, while the
            // other two items listen on their root views.
            it.thirdPrivacyItem.material.setOnCheckedChangeListener(this)
            it.firstPrivacyItem.root.setOnClickListener(this)
            it.secondPrivacyItem.root.setOnClickListener(this)
        }
    }

    /*==============================================================================================
    Callbacks
    ==============================================================================================*/

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // CompoundButton calls this listener for programmatic setChecked changes as well, so those
        // are logged and stored just like user taps.
        AnalyticsEvents.logContentSelection(
            "privacy",
            "privacy_share_data_toggle"
        )
        // runBlocking blocks the calling thread until ShareDataPreferenceCoroutine, passed as the
        // block with the new checked state, finishes under the data store scope's context.
        runBlocking(DataStoreProvider.scope.coroutineContext,
            ShareDataPreferenceCoroutine(isChecked, null))
    }

    override fun onClick(view: View) {
        // Clicks are dispatched by comparing the view with each item's root, and any other view
        // does nothing.
        when (view) {
            viewDataBinding.firstPrivacyItem.root -> {
                AnalyticsEvents.logContentSelection(
                    "privacy",
                    "privacy_data_privacy_policy_button"
                )
                // The link string resource is parsed into a Uri at click time and opened by the
                // injected launcher.
                uriLauncher.openUri(
                    requireContext(), Uri.parse(
                        getString(R.string.link_our_privacy)
                    )
                )
            }
            viewDataBinding.secondPrivacyItem.root -> {
                AnalyticsEvents.logContentSelection(
                    "privacy",
                    "privacy_legal_information_button"
                )
                // This follows the same path as the first item, with only the analytics label and
                // the link resource changed.
                uriLauncher.openUri(
                    requireContext(), Uri.parse(
                        getString(R.string.tyne_link_terms_of_use)
                    )
                )
            }
        }
    }
}
