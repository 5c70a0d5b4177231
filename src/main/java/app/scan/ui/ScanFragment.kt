/*
 * Lists detected devices in a RecyclerView and turns clicks into connect, disconnect or
 * event-history actions on the view model. The adapter is rebuilt for each new view, and LiveData
 * observers follow that view's lifecycle. A refresh menu item, a disconnect toggle and a help
 * sheet are offered. Each of these user actions also logs an analytics selection. Broadcast-style
 * intents arrive through sweetSharedFlowListener and are forwarded to the view model as firmware
 * status and firmware transfer updates.
 */
package app.scan.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider
import androidx.lifecycle.Observer

import app.analytics2.AnalyticsEvents as AnalyticsLogger
import app.analytics2.ScreenName
import app.di.ScanModule
import app.firmware.FirmwareStatus
import app.model2.DeviceItemModel
import app.pilot.account.ActivityIntents.ActivityTarget.ProductEventHistoryPagerActivityTarget
import app.ui.BluetoothPermissionFragment
import ui.adapters.DataBindingAdapter
import app.ui.afdd.AfddListItem
import app.ui.items.Item
import app.ui.items.ItemClickListener
import app.ui.decoration.TopSpacingDecoration as ItemSpacingDecoration

import com.hager.hagerpilot.R
import com.hager.hagerpilot.scan.R as ScanR
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.pilot.scan.databinding.FragmentScanBinding
import com.meltevik.pilot.scan.viewmodel.fragment.ScanFragmentViewModel
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenerProvider

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module

@ScreenName(screenName = "detected_afdd_view")
class ScanFragment : BluetoothPermissionFragment<FragmentScanBinding>(), MenuProvider, ItemClickListener,
    View.OnClickListener, SweetSharedFlowListenerProvider {
    override val bindingVariable: Int?
        get() = 4
    override val koinModules: List<Module>
        get() = listOf(ScanModule.scanModule)

    override fun fragmentTitleId(): Int? {
        return R.string.tyne_title_detected_afdd
    }

    private val scanViewModel by activityViewModel<ScanFragmentViewModel>()
    /**
     * A public field holding a Lazy. onViewCreated replaces it, so each view gets an adapter bound
     * to that view's lifecycle owner.
     */
    @JvmField
    var adapterDelegate = lazy { DataBindingAdapter(viewLifecycleOwner) }
    /**
     * The first read forces the Lazy and creates the adapter. Later reads return the same instance
     * until the delegate is replaced.
     */
    private val adapter get() = adapterDelegate.value

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(ScanR.menu.scan_menu_items, menu)
    }

    /**
     * Returns true only for the refresh item, so any other item is left to other menu handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        var retVal = false
        if (menuItem.itemId == ScanR.id.action_refresh) {
            AnalyticsLogger.logContentSelection(
                "scanned_afdds",
                "scanned_afdd_refresh_button"
            )
            viewModel.refreshScan()
            retVal = true
        }
        return retVal
    }

    override fun onItemClick(item: Item<*>, itemView: View) {
        if (item is AfddListItem) {
            val deviceItemModel = item.data
            // The branch is chosen by enum position: 0 connects, 1 disconnects and 2 opens the
            // event history. Any other position does nothing. For 0 and 1, a null deviceAddress
            // skips the call.
            when (deviceItemModel.action.ordinal) {
                0 -> deviceItemModel.deviceAddress?.let { deviceAddress ->
                    viewModel.connect(
                        deviceAddress
                    )
                }

                1 -> deviceItemModel.deviceAddress?.let { deviceAddress ->
                    viewModel.disconnect(
                        deviceAddress
                    )
                }

                2 -> {
                    // Both extras are put even when the address or name is null.
                    val intent = ProductEventHistoryPagerActivityTarget.instance.intent
                    intent.putExtra(
                        "BLUETOOTH_DEVICE_ADDRESS_EXTRA",
                        deviceItemModel.deviceAddress
                    )
                    intent.putExtra(
                        "BLUETOOTH_DEVICE_NAME_EXTRA",
                        deviceItemModel.btDeviceName
                    )
                    startActivity(intent)
                }
            }
        }
    }

    override fun onClick(v: View) {
        val binding = viewDataBinding
        if (v == binding.disconnectButton) {
            AnalyticsLogger.logContentSelection(
                "scanned_afdds",
                "scanned_afdd_disconnect"
            )
            // The disconnect button toggles the view model's mode rather than disconnecting a
            // device directly.
            viewModel.toggleMode()
        } else if (v == binding.stillUnableToConnectText) {
            AnalyticsLogger.logContentSelection(
                "scanned_afdds",
                "scanned_afdd_still_unable_to_connect"
            )
            // If the fragment is detached, activity is null and no sheet is shown. The class's
            // simple name is used as the fragment tag.
            activity?.supportFragmentManager?.let { fragmentManager ->
                PairingExplanationSheet().show(
                    fragmentManager,
                    PairingExplanationSheet::class.simpleName
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        requestBluetoothPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing viewLifecycleOwner removes the menu provider when the view is destroyed, so the
        // menu items are not added twice.
        activity?.addMenuProvider(this, viewLifecycleOwner)
        // The delegate is reset before the adapter is first read below, so the adapter uses the
        // current view's lifecycle owner.
        adapterDelegate = lazy { DataBindingAdapter(viewLifecycleOwner) }
        val binding = viewDataBinding
        binding.disconnectButton.setOnClickListener(this)
        binding.stillUnableToConnectText.setOnClickListener(this)
        // Item clicks from the adapter are routed to onItemClick.
        adapter.clickListener = this
        binding.upExtendedFab.setOnClickListener(ScanTabClickListener(this))
        binding.devicesRecyclerView.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(ItemSpacingDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen.activity_margin)))
            recyclerView.setHasFixedSize(true)
            recyclerView.addOnScrollListener(RecyclerScrollListener(this))
        }
        // All three observers use viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered anew with each new view.
        viewModel.goToDetectionStepsView.observe(viewLifecycleOwner, Observer(FinishOnCompleteLambda(this)::invoke))
        viewModel.btDevicesItems.observe(viewLifecycleOwner, Observer(ScanResultsLambda(this)::invoke))
        viewModel.btPermissionsGranted.observe(viewLifecycleOwner, Observer(ExitOnDeniedLambda(this)::invoke))
    }

    /**
     * The getter builds a new listener object on each access.
     */
    override val sweetSharedFlowListener: SweetSharedFlowListener
        get() = object : SweetSharedFlowListener {
            override val intentFilter: IntentFilter
                get() {
                    val intentFilter = IntentFilter()
                    // This action is registered, but onCollect has no branch for it, so such
                    // intents are received and ignored.
                    intentFilter.addAction("AFDD_SELECTED_ACTION")
                    intentFilter.addAction("AFDD_FIRMWARE_STATUS_ACTION")
                    intentFilter.addAction("FIRMWARE_TRANSFER_RESULT_ACTION")
                    return intentFilter
                }

            // Extras of the wrong type fail the as? casts and are dropped silently. A firmware
            // result is forwarded only when both the address and a FirmwareStatus are present.
            override fun onCollect(intent: Intent) {
                when (intent.action) {
                    "AFDD_FIRMWARE_STATUS_ACTION" -> (intent.getSerializableExtra("AFDD_MODEL_EXTRA")).let {
                        (it as? DeviceItemModel)?.let { deviceItemModel ->
                            viewModel.fetchAFDDInformation(
                                deviceItemModel
                            )
                        }
                    }

                    "FIRMWARE_TRANSFER_RESULT_ACTION" -> intent.getStringExtra(
                        "BLUETOOTH_DEVICE_ADDRESS_EXTRA"
                    )?.let { address ->
                        intent.getSerializableExtra("UPDATE_FIRMWARE_RESULT")
                            ?.let {
                                (it as? FirmwareStatus)?.let { firmwareStatus ->
                                    viewModel.updateAFDDFirmwareStatusCard(
                                        address,
                                        firmwareStatus
                                    )
                                }
                            }
                    }
                }
            }
        }

    /**
     * Returns the same view model as viewModel, so the base class's bluetooth permission handling
     * and this screen share one state.
     */
    override val bluetoothViewModel: BaseTyneViewModel
        get() = viewModel

    override val viewModel: ScanFragmentViewModel
        get() = scanViewModel

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
