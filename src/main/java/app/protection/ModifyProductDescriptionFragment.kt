/*
 * Shows a tabbed pager for editing a product's description. One activity-scoped view model serves
 * as its Bluetooth view model, its generic view model and its fragment view model. After the base
 * setup, onViewCreated builds the pager adapter from the view model's pages and the device address
 * in the arguments. It then links the tab strip to the pager.
 */
package app.protection

import android.os.Bundle
import android.view.View
import app.ui.BluetoothPermissionFragment
import app.pager.AddressPagerAdapter
import afdd.AfddDependencies
import app.di.AfddModule
import com.google.android.material.tabs.TabLayoutMediator
import com.hager.hagerpilot.R
import com.meltevik.pilot.afdd.databinding.FragmentModifyProductDescriptionBinding
import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyProductDescriptionFragmentViewModel
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.lifecycle.SweetViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ModifyProductDescriptionFragment : BluetoothPermissionFragment<FragmentModifyProductDescriptionBinding>() {

    /**
     * Obtained through Koin at activity scope, so fragments in the same activity share this
     * instance.
     */
    val fragmentViewModel: ModifyProductDescriptionFragmentViewModel by activityViewModel()

    override val bluetoothViewModel: BaseTyneViewModel get() = fragmentViewModel

    override val bindingVariable: Int? get() = 4

    override val viewModel: SweetViewModel get() = fragmentViewModel

    override val koinModules get() = listOf(AfddModule.provideAfddModule(AfddDependencies()))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Build and attach the ViewPager adapter and its tabs
         */

        viewDataBinding.pager.adapter = AddressPagerAdapter(this, fragmentViewModel.pages,
            arguments?.getString("BLUETOOTH_DEVICE_ADDRESS_EXTRA"))
        viewDataBinding.pager.offscreenPageLimit = 1
        // attach needs the adapter to be set already, because the mediator builds the tabs from
        // it; the configurator is called once for each tab.
        TabLayoutMediator(viewDataBinding.tabLayout, viewDataBinding.pager,
            ProductDescriptionTabConfigurator(this)).attach()
    }

    override fun fragmentTitle(): String = getString(R.string.header_modify_description)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
