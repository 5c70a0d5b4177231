/*
 * Shows a device's event history as a list, switched between trip events and update events by two
 * toggle buttons. The activity-scoped view model loads the events and publishes them through
 * eventItems, which feeds a data-binding adapter. A swipe on the refresh layout, or a
 * "RETRY_ITEM_ACTION" broadcast, calls refreshViewModel(true). The view model's loading and loaded
 * states turn the swipe spinner on and off.
 */
package app.protection

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import app.analytics2.ScreenName
import afdd.AfddDependencies
import app.di.AfddModule.provideAfddModule
import app.ui.BluetoothPermissionFragment
import com.hager.hagerpilot.R
import com.meltevik.pilot.afdd.databinding.FragmentEventHistoryBinding
import com.meltevik.pilot.afdd.viewmodel.fragment.EventHistoryFragmentViewModel
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenerProvider
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module
import ui.adapters.DataBindingAdapter
import app.ui.decoration.TopSpacingDecoration

@ScreenName(screenName = "event_history_view")
class EventHistoryFragment : BluetoothPermissionFragment<FragmentEventHistoryBinding>(),
	View.OnClickListener,
	SweetSharedFlowListenerProvider {

	override val bindingVariable = 4

	override val koinModules: List<Module>
		get() = listOf(provideAfddModule(AfddDependencies()))

	/**
	 * Scoped to the host activity, so every fragment in that activity gets the same instance, and
	 * it outlives this fragment's view.
	 */
	override val viewModel by activityViewModel<EventHistoryFragmentViewModel>()

	override val bluetoothViewModel: BaseTyneViewModel
		get() = viewModel

	/**
	 * Lazy because viewLifecycleOwner can only be read once the view exists; the first read
	 * happens in onViewCreated.
	 */
	val adapter by lazy { DataBindingAdapter(viewLifecycleOwner) }

	/**
	 * The getter builds a new listener on each read. Its filter registers only the retry action,
	 * so onCollect handles just that case and ignores any other action.
	 */
	override val sweetSharedFlowListener: SweetSharedFlowListener
		get() = object : SweetSharedFlowListener {

			override val intentFilter: IntentFilter
				get() = IntentFilter().apply {
					addAction("RETRY_ITEM_ACTION")
				}

			override fun onCollect(intent: Intent) {
				when (intent.action) {
					"RETRY_ITEM_ACTION" -> {
						viewModel.refreshViewModel(true)
					}
				}
			}
		}

	override fun onClick(view: View) {
		when {
			view == null -> viewModel.refreshViewModel(true)
			// Both toggles are set by hand so that exactly one of them shows as checked before the
			// view model switches to that event type.
			view === viewDataBinding.tripButton -> {
				viewDataBinding.updateButton.isChecked = false
				viewDataBinding.tripButton.isChecked = true
				viewModel.switchEvent(EventHistoryFragmentViewModel.EventType.Trip)
			}
			view === viewDataBinding.updateButton -> {
				viewDataBinding.updateButton.isChecked = true
				viewDataBinding.tripButton.isChecked = false
				viewModel.switchEvent(EventHistoryFragmentViewModel.EventType.Update)
			}
		}
	}

	override fun onLoadedState() {
		super.onLoadedState()
		// Tied to the view model's states, so the spinner also reflects loads that a swipe did not
		// start.
		viewDataBinding.refreshLayout.isRefreshing = false
	}

	override fun onLoadingState() {
		super.onLoadingState()
		viewDataBinding.refreshLayout.isRefreshing = true
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		viewDataBinding.tripButton.setOnClickListener(this)
		viewDataBinding.updateButton.setOnClickListener(this)

		//create refresh listener
		viewDataBinding.refreshLayout.setOnRefreshListener(EventHistoryRefreshListener(this))

		// create recyclerView
		viewDataBinding.eventList.apply {
			adapter = this@EventHistoryFragment.adapter
			// Tells the RecyclerView that item changes never change its own size, so it can skip
			// laying itself out again on updates.
			setHasFixedSize(true)
			val topSpace =
				TopSpacingDecoration(resources.getDimensionPixelSize(R.dimen.activity_margin))
			addItemDecoration(topSpace)
		}

		// Observing with the view lifecycle stops updates once the view is destroyed. A recreated
		// view gets the latest list again.
		viewModel.eventItems.observe(viewLifecycleOwner) { list -> adapter.update(list) }
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
