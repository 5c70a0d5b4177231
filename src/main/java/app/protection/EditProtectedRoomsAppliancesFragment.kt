/*
 * Lets the user pick which protections apply to rooms or to appliances and hands the picked ids
 * back to the calling activity. Each selection change arrives as an intent through the shared flow
 * listener and adds or removes one id in a set. When the view is created, that set is first filled
 * from the activity-scoped view model's protectionList. The list rows come from observing
 * protectedItems. Tapping the progress button returns the set and the protected type as the
 * activity result, then finishes the activity.
 */
package app.protection

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import afdd.AfddDependencies
import app.di.AfddModule
import app.analytics2.ScreenName
import app.ui.BluetoothPermissionFragment
import com.meltevik.pilot.afdd.databinding.FragmentProtectionRoomsAppliancesBinding
import com.meltevik.pilot.afdd.viewmodel.fragment.ProtectedRoomsAppliancesFragmentViewModel
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenerProvider
import app.model.ProtectedType
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import ui.adapters.DataBindingAdapter

/**
 * Fragment with list of selectable protections for room and appliances.
 */
@ScreenName(screenName = "edit_rooms_appliances_view")
class EditProtectedRoomsAppliancesFragment : BluetoothPermissionFragment<FragmentProtectionRoomsAppliancesBinding>(),
	SweetSharedFlowListenerProvider, View.OnClickListener {
	/**
	 * Scoped to the host activity, so this fragment shares the same view model instance with the
	 * activity and its other fragments.
	 */
	override val viewModel by activityViewModel<ProtectedRoomsAppliancesFragmentViewModel>()

	override val bindingVariable: Int get() = 4
	/**
	 * Any argument other than Appliance, including missing arguments, gives the rooms header.
	 */
	override fun fragmentTitle(): String = if (arguments?.getSerializable("PROTECTED_TYPE_EXTRA") == ProtectedType.Appliance) {
		getString(com.hager.hagerpilot.R.string.header_protected_appliances)
	} else {
		getString(com.hager.hagerpilot.R.string.header_protected_rooms)
	}

	override val koinModules: List<Module> get() = listOf(AfddModule.provideAfddModule(AfddDependencies()))

	/**
	 * Lazy because viewLifecycleOwner only exists once the view is created; onViewCreated is its
	 * first use.
	 */
	val adapter : DataBindingAdapter by lazy { DataBindingAdapter(viewLifecycleOwner) }
	/**
	 * A set, so a repeated select of the same id keeps a single entry and a deselect removes it
	 * entirely.
	 */
	private val selectedProtectionIds = mutableSetOf<Int>()

	override val sweetSharedFlowListener: SweetSharedFlowListener get() = object : SweetSharedFlowListener {
		override val intentFilter: IntentFilter get() = IntentFilter().apply {
			addAction("SELECT_CHOOSER_ITEM_ACTION")
		}

		override fun onCollect(intent: Intent) {
			when (intent.action) {
				"SELECT_CHOOSER_ITEM_ACTION" -> {
					// -1 marks a missing extra, so intents without an identifier change nothing.
					val identifier = intent.getIntExtra("SELECT_CHOOSER_ITEM_IDENTIFIER_EXTRA", -1).takeIf { it != -1 }
					if (identifier != null) {
						// A missing selected extra counts as a deselect.
						val selected = intent.getBooleanExtra("SELECT_CHOOSER_ITEM_SELECTED_EXTRA", false)
						if (selected) {
							selectedProtectionIds.add(identifier)
						} else {
							selectedProtectionIds.remove(identifier)
						}
					}
				}
			}
		}
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		//////////////////////////////////
		// INIT PROPERTIES
		//////////////////////////////////
		// Restore already selected protections
		viewModel.protectionList?.let { selectedProtectionIds.addAll(it) }

		//////////////////////////////////
		// BIND TO INTERACTION
		//////////////////////////////////
		viewDataBinding.loadingErrorAndRetry.errorBinding.retryButton.setOnClickListener(ProtectedRoomsRefreshClickListener(this))
		viewDataBinding.progressButton.setOnClickListener(this)

		//////////////////////////////////
		// Setup RecyclerView
		//////////////////////////////////
		with(viewDataBinding.recyclerView) {
			// Qualified because inside with, a bare adapter would name the RecyclerView's own
			// property.
			this.adapter = this@EditProtectedRoomsAppliancesFragment.adapter
			setHasFixedSize(true)
		}

		//////////////////////////////////
		// OBSERVE MODEL
		//////////////////////////////////
		viewModel.protectedItems.observe(viewLifecycleOwner) {
			refreshProtectedRooms(it)
		}
	}

	override fun onClick(view: View) {
		when (view) {
			viewDataBinding.progressButton -> {
				activity?.let {
					it.setResult(Activity.RESULT_OK, Intent().apply {
						// toTypedArray yields Array<Int>, which is stored as a Serializable boxed
						// Integer array rather than an int array.
						putExtra("PROTECTED_LIST_EXTRA", selectedProtectionIds.toTypedArray())
						// Echoes the requested type back so the caller can tell which list these
						// ids belong to.
						putExtra("PROTECTED_TYPE_EXTRA", arguments?.getSerializable("PROTECTED_TYPE_EXTRA"))
					})
				}
				activity?.finish()
			}
		}
	}

	/**
	 * Shows the given rows in the list, replacing the ones shown before.
	 */
	private fun refreshProtectedRooms(items: List<com.xwray.groupie.Group>) {
		adapter.update(items)
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
