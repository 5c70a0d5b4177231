/*
 * Runs the step-by-step diagnostic screen: a list of button items fed by the view model's item
 * flow, two fixed action buttons, and a shared-flow listener for answer broadcasts. onViewCreated
 * has to run before clicks or collection can work, because it stores this fragment's instance tag
 * in the view model, builds the adapter and wires the listeners. That tag goes out as an extra
 * when the detection steps are opened. It is also the category the listener's filter requires, and
 * a matching answer relaunches the step activity with the answer extra.
 */
package app.wellerix

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.ScreenName
import app.di.WelleRixModule.welleRixModule
import app.diagnostic.adapter.GhostButtonItem
import app.diagnostic.adapter.MainButtonItem
import app.pilot.account.ActivityIntents
import app.ui.BaseBindingFragment
import app.ui.decoration.TopSpacingDecoration
import com.xwray.groupie.Item
import items.ItemClickListener
import com.hager.hagerpilot.R
import com.meltevik.pilot.diagnostic.databinding.FragmentWelleRixStepBinding
import com.meltevik.pilot.diagnostic.viewmodel.fragment.WelleRixStepViewModel
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenerProvider
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.adapters.DataBindingAdapter

@ScreenName(screenName = "diagnostic_step_by_step_view")
class WelleRixStepFragment : BaseBindingFragment<FragmentWelleRixStepBinding>(), SweetSharedFlowListenerProvider,
        View.OnClickListener, ItemClickListener {

    override val viewModel: WelleRixStepViewModel by activityViewModel()

    // List Adapter
    private var adapter = lazy { DataBindingAdapter(viewLifecycleOwner) }

    /**
     * This is a getter, so every read builds a fresh listener whose filter uses the current
     * instance tag.
     */
    override val sweetSharedFlowListener get() = object : SweetSharedFlowListener {
        override val intentFilter: IntentFilter get() {
            return IntentFilter().apply {
                addAction("DIAGNOSTIC_GUIDE_ANSWER_ACTION")
                // Only intents that carry this fragment's tag as a category match, so answers
                // tagged for other instances are ignored.
                addCategory(instanceTag)
            }
        }

        override fun onCollect(intent: Intent) {
            when (intent.action) {
                "DIAGNOSTIC_GUIDE_ANSWER_ACTION" -> {
                    ActivityIntents.ActivityTarget.WelleRixStepActivityTarget.instance.intent.apply {
                        putExtra("DIAGNOSTIC_GUIDE_ANSWER_ACTION", intent.getSerializableExtra("DIAGNOSTIC_GUIDE_ANSWER_EXTRA"))
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(this)
                    }
                }
            }
        }
    }

    override val bindingVariable get() = 4


    override fun onItemClick(item: Item<*>, view: View) {
        if (item is GhostButtonItem) {
            ActivityIntents.ActivityTarget.DetectionStepsActivityTarget.instance.intent.apply {
                // Sends the stored instance tag, the same value the listener filters on, under the
                // answer key.
                putExtra("DIAGNOSTIC_GUIDE_ANSWER_ACTION", viewModel.fragmentHostIdentityHashcode)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(this)
            }
        } else if (item is MainButtonItem) {
            startActivity(viewModel.getHagerContactIntent())
        }
    }

    override fun fragmentTitleId() = R.string.tyne_title_diagnostic_guide

    override val koinModules get() = listOf(welleRixModule)

    override fun onClick(view: View) {
        if (view == viewDataBinding.actionButton) {
            startActivity(viewModel.getHagerContactIntent())
        } else if (view == viewDataBinding.secondaryButton) {
            // Opens the menu and then finishes the host activity, so the diagnostic host does not
            // stay behind the menu.
            startActivity(exitIntent)
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fragmentHostIdentityHashcode = instanceTag
        adapter = lazy { DataBindingAdapter(viewLifecycleOwner) }
        adapter.value.itemClickListener = this
        viewDataBinding.apply {
            actionButton.setOnClickListener(this@WelleRixStepFragment)
            secondaryButton.setOnClickListener(this@WelleRixStepFragment)
            with(recyclerView) {
                adapter = this@WelleRixStepFragment.adapter.value
                addItemDecoration(TopSpacingDecoration(resources.getDimensionPixelSize(R.dimen.content_inner_margin)))
            }
        }
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts on each
            // start. Each emission replaces the adapter's whole item list.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.items.collect {
                    adapter.value.items = it
                }
            }
        }
    }


    /**
     * Built once when the fragment is constructed. The flags reuse an existing menu activity and
     * clear everything above it.
     */
    private val exitIntent = ActivityIntents.ActivityTarget.MenuActivityTarget.instance.intent.apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
}
