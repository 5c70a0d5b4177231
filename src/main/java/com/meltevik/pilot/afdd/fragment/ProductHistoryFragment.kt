/*
 * Shows a list of products that can be refreshed by swiping, and opens a product's event history
 * when an item is tapped. The view model is scoped to the hosting activity, so its state outlives
 * this fragment's view. onResume asks it to refresh, and onViewCreated observes its state and
 * product list, passing each emission to ProductHistoryRefreshLambda and
 * ProductHistoryListUpdateLambda. The retry button and swipe gesture are handed to history
 * listener classes built with this fragment. A shared-flow listener passes the device entity from
 * a firmware status broadcast to the view model's firmware check.
 */
package com.meltevik.pilot.afdd.fragment

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import app.analytics2.ScreenName
import app.di.AfddModule
import afdd.AfddDependencies
import app.model2.ConnectionAction
import app.model2.DeviceItemModel
import app.pilot.account.ActivityIntents.ActivityTarget as ActivityTargets
import app.protection.HistoryRefreshClickListener
import app.protection.HistorySwipeRefreshListener
import app.protection.ProductHistoryCancelDialogListener
import app.protection.ProductHistoryListUpdateLambda
import app.protection.ProductHistoryRefreshLambda
import app.ui.BluetoothPermissionFragment
import app.ui.afdd.AfddListItem
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener as ItemClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hager.hagerpilot.R
import com.meltevik.pilot.afdd.databinding.FragmentProductHistoryBinding
import com.meltevik.pilot.afdd.viewmodel.fragment.ProductHistoryFragmentViewModel
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenerProvider
import app.ui.decoration.TopSpacingDecoration as ItemSpacingDecoration
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.adapters.DataBindingAdapter

@ScreenName(screenName = "product_history_view")
class ProductHistoryFragment : BluetoothPermissionFragment<FragmentProductHistoryBinding>(), SweetSharedFlowListenerProvider, ItemClickListener {

	companion object {
		const val DEFAULT_VALUE = 0
	}

	override val viewModel by activityViewModel<ProductHistoryFragmentViewModel>()

	val adapter: DataBindingAdapter get() = adapterLazy.value

	/**
	 * After onDestroyView this is replaced with a fresh lazy, so the next view gets a new adapter
	 * tied to its own viewLifecycleOwner instead of the destroyed one.
	 */
	private var adapterLazy: Lazy<DataBindingAdapter> = newAdapterLazy()

	private fun newAdapterLazy(): Lazy<DataBindingAdapter> = lazy {
		// viewLifecycleOwner is only valid while a view exists, so the first access to adapter
		// must happen after the view is created, as it does in onViewCreated.
		DataBindingAdapter(viewLifecycleOwner).also {
			it.setOnItemClickListener(this)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		adapterLazy = newAdapterLazy()
	}

	/**
	 * The getter builds a new module list each time it is read.
	 */
	override val koinModules get() = listOf(AfddModule.provideAfddModule(AfddDependencies()))

	override fun fragmentTitleId(): Int? = R.string.tyne_bottom_bar_navigation_products

	override val bindingVariable: Int? get() = 4

	/**
	 * Only AfddListItem taps whose action is Details do anything. Other items and actions are
	 * ignored.
	 */
	override fun onItemClick(item: Item<*>, view: View) {
		if (item is AfddListItem) {
			val model = item.model

			if (model.action == ConnectionAction.Details) {
				model.deviceAddress?.let {
					// The target's shared intent is reused and its extras overwritten on each click
					val intent = ActivityTargets.ProductEventHistoryPagerActivityTarget.instance.intent
					intent.putExtra("BLUETOOTH_DEVICE_ADDRESS_EXTRA", model.deviceAddress)
					intent.putExtra("BLUETOOTH_DEVICE_NAME_EXTRA", model.btDeviceName)
					startActivity(intent)
				} ?: run {
					// If there is no device address, the history screen cannot be opened, so an
					// error dialog is shown instead.
					val builder = MaterialAlertDialogBuilder(requireContext()).apply {
						// Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, so the string's HTML markup
						// is rendered rather than shown as text.
						setMessage(HtmlCompat.fromHtml(getString(R.string.tyne_error_sorry), 0))
						setTitle(getString(R.string.tyne_error_can_not_retrieve_data))
						setPositiveButton(getString(R.string.tyne_button_ok), ProductHistoryCancelDialogListener())
						// The dialog cannot be dismissed by back or an outside tap, so the OK
						// button's listener always handles closing it.
						setCancelable(false)
					}
					builder.show()
				}
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// The list reloads every time the screen returns to the foreground, not only on first
		// creation.
		viewModel.refreshViewModel(true)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with (viewDataBinding as FragmentProductHistoryBinding) {
			val retry = errorBanner.retryButton
			retry.setOnClickListener(HistoryRefreshClickListener(this@ProductHistoryFragment))

			refreshLayout.setOnRefreshListener(HistorySwipeRefreshListener(this@ProductHistoryFragment))

			recyclerView.adapter = adapter

			recyclerView.let {
				it.addItemDecoration(
					ItemSpacingDecoration(
						it.resources.getDimensionPixelSize(
							R.dimen.activity_margin
						)
					)
				)

				it.setHasFixedSize(true)
			}
		}

		// Both observers are bound to viewLifecycleOwner, so they are removed when the view is
		// destroyed and do not pile up when the view is recreated.
		viewModel.stateManager.state.observe(viewLifecycleOwner) { ProductHistoryRefreshLambda(this).invoke(it) }

		viewModel.myProducts.observe(viewLifecycleOwner) { ProductHistoryListUpdateLambda(this).invoke(it) }
	}

	/**
	 * Each read returns a new listener object.
	 */
	override val sweetSharedFlowListener: SweetSharedFlowListener get() {
		return object : SweetSharedFlowListener {
			override val intentFilter: IntentFilter get() {
				val filter = IntentFilter()
				filter.addAction("AFDD_FIRMWARE_STATUS_ACTION")
				return filter
			}

			override fun onCollect(intent: Intent) {
				when (intent.action) {
					"AFDD_FIRMWARE_STATUS_ACTION" -> {
						// The safe cast makes a missing extra or one of the wrong type yield null,
						// so the broadcast is ignored. A model with a null entity is also ignored.
						val intentAction = intent.getSerializableExtra("AFDD_MODEL_EXTRA") as? DeviceItemModel
						intentAction?.let { DeviceItemModel ->
							DeviceItemModel.entity?.let { AfddEntity ->
								viewModel.checkFirmwareStatus(AfddEntity)
							}

						}
					}
				}
			}
		}
	}

	/**
	 * The Bluetooth permission base class gets the same activity-scoped view model.
	 */
	override val bluetoothViewModel: BaseTyneViewModel
		get() = viewModel
}
