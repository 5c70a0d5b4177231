/*
 * Shows a product's details as a list of sections, driven by a view model shared with the host
 * activity. onViewCreated wires a retry button to a view model refresh and sets up the list's
 * click listener and spacing. It also observes the sections LiveData and pushes each new list into
 * the adapter. onItemClick routes item clicks: firmware-update items open the recommendations
 * screen with the device address and name, and description items open the modify-description
 * screen with the address only.
 */
package app.protection

import android.os.Bundle
import android.view.View
import app.afdd.FirmwareUpdateItem
import app.afdd.ModifyProductDescriptionItem
import app.analytics2.ScreenName
import app.pilot.account.ActivityIntents
import app.ui.BluetoothPermissionFragment
import afdd.AfddDependencies
import app.di.AfddModule
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener as ItemClickListener
import ui.adapters.DataBindingAdapter
import app.ui.decoration.TopSpacingDecoration as GridSpacingItemDecoration
import com.meltevik.pilot.afdd.databinding.FragmentProductBinding
import com.meltevik.pilot.afdd.viewmodel.fragment.ProductFragmentViewModel
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

@ScreenName(screenName = "product_details_view")
class ProductFragment :
    BluetoothPermissionFragment<FragmentProductBinding>(), ItemClickListener {

    private val fragmentViewModel: ProductFragmentViewModel by activityViewModel()

    /**
     * Falls back to an empty title when no device name was passed.
     */
    override fun fragmentTitle() = arguments?.getString("BLUETOOTH_DEVICE_NAME_EXTRA") ?: ""

    override val koinModules get() = listOf(AfddModule.provideAfddModule(AfddDependencies()))

    override val bluetoothViewModel: BaseTyneViewModel get() = viewModel

    override val bindingVariable: Int? get() = 4

    override val viewModel get() = fragmentViewModel

    /**
     * Lazy, so viewLifecycleOwner is read on first access, which happens in onViewCreated after
     * the view exists.
     */
    val sectionsAdapter by lazy { DataBindingAdapter(viewLifecycleOwner)}

    override fun onItemClick(item: Item<*>, view: View) {
        // Any other item type is ignored.
        when (item) {
            is FirmwareUpdateItem -> startActivity(
                ActivityIntents.ActivityTarget.RecommendationsActivityTarget.instance.intent.apply {
                    putExtra("BLUETOOTH_DEVICE_ADDRESS_EXTRA", fragmentViewModel.btAddress)
                    putExtra("BLUETOOTH_DEVICE_NAME_EXTRA", fragmentViewModel.btName)
                })
            is ModifyProductDescriptionItem -> startActivity(
                ActivityIntents.ActivityTarget.ModifyProductDescriptionActivityTarget.instance.intent.apply {
                    putExtra("BLUETOOTH_DEVICE_ADDRESS_EXTRA", fragmentViewModel.btAddress)
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.errorBinding.retryButton.setOnClickListener { fragmentViewModel.refreshViewModel(true) }

        sectionsAdapter.setOnItemClickListener(this)
        viewDataBinding.detailsList.run {
            adapter = sectionsAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    resources.
                    getDimensionPixelSize(
                        com.hager.hagerpilot.R.dimen.activity_margin)))
            // Tells the RecyclerView that its size does not depend on the adapter's content, so
            // content updates skip a full relayout.
            setHasFixedSize(true)
        }
        fragmentViewModel.sections.observe(viewLifecycleOwner, { sections->
            sectionsAdapter.update(sections)
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
