/*
 * Hosts a tabbed pager of a device's event history, sharing a view model with its host activity.
 * onViewCreated gives a NamedPagerAdapter the view model's pages and the Bluetooth address and
 * name from the arguments. It links the tabs to the pages and lets a tap on the error banner run
 * the permission request again. Permissions are also requested on every onStart, so they are
 * checked again each time the screen returns to the foreground.
 */
package app.protection

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.pager.NamedPagerAdapter
import app.ui.BluetoothPermissionFragment
import afdd.AfddDependencies
import app.di.AfddModule
import com.google.android.material.tabs.TabLayoutMediator
import com.meltevik.pilot.afdd.databinding.FragmentProductEventHistoryPagerBinding
import com.meltevik.pilot.afdd.viewmodel.fragment.ProductEventHistoryPagerFragmentViewModel
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.lifecycle.SweetViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ProductEventHistoryPagerFragment : BluetoothPermissionFragment<FragmentProductEventHistoryPagerBinding>(){

    /**
     * Activity-scoped through Koin, so the pager and its sibling screens in the same activity read
     * one shared instance.
     */
    val fragmentViewModel: ProductEventHistoryPagerFragmentViewModel by activityViewModel()

    override val bluetoothViewModel: BaseTyneViewModel get() = fragmentViewModel

    override val bindingVariable: Int? get() = 4

    override val viewModel: SweetViewModel get() = fragmentViewModel

    override val koinModules get() = listOf(AfddModule.provideAfddModule(AfddDependencies()))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Build and attach the ViewPager adapter and its tabs
         */
        viewDataBinding.pager.adapter = NamedPagerAdapter(
            this, fragmentViewModel.pages,
            arguments?.getString("BLUETOOTH_DEVICE_ADDRESS_EXTRA"),
            arguments?.getString("BLUETOOTH_DEVICE_NAME_EXTRA")
        )
        viewDataBinding.pager.offscreenPageLimit = 1
        TabLayoutMediator(viewDataBinding.tabLayout, viewDataBinding.pager,
            EventHistoryTabConfigurator(this)).attach()

        // Tapping the error banner repeats the same permission request that onStart makes.
        viewDataBinding.errorBanner.root.setOnClickListener {
            requestBluetoothPermissions()
        }
        fragmentViewModel.btPermissionsGranted.observe(viewLifecycleOwner, Observer {
                enabled ->
        })
    }

    /**
     * Titles the screen with the device name from the arguments; the title is null when no name
     * was passed.
     */
    override fun fragmentTitle(): String? = arguments?.getString("BLUETOOTH_DEVICE_NAME_EXTRA")

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, so the base fragment's start handling finishes before the
        // request.
        requestBluetoothPermissions()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
