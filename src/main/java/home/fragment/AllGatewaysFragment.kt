/*
 * Lists gateways in a recycler view and manages an options menu that switches the shared view
 * model between selection and deletion modes. Each update of the gateway items goes to the adapter
 * first, then the current mode is checked and toggled away if the view model no longer allows it.
 * The menu is only built for the Local display type, and its item visibility is read from the
 * current mode on each rebuild. Two shared-flow listeners are offered; the second finishes the
 * activity on logout, but only for the MyHager display type.
 */
package home.fragment

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.Observer
import app.di.HomeModule
import com.hager.hagerpilot.pilot_home.R
import com.meltevik.pilot.core.viewmodel.fragment.BasePilotViewModel
import com.meltevik.pilot.home.databinding.FragmentAllGatewaysBinding
import com.meltevik.pilot.home.viewmodel.fragment.AllGatewaysFragmentViewModel
import com.meltevik.pilot.home.viewmodel.fragment.BaseHomeFragmentViewModel
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenersProvider
import decoration.SpacingItemDecoration
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module

internal class AllGatewaysFragment :
    BaseHomeFragment<FragmentAllGatewaysBinding>(),
    SweetSharedFlowListenersProvider,
    MenuProvider {

    /**
     * Activity-scoped, so this instance is also what viewModel2 and pilotViewModel return.
     */
    override val viewModel: AllGatewaysFragmentViewModel by activityViewModel()

    override val rootView: View get() = viewDataBinding.loadingErrorAndRetry.errorBinding.retryButton

    override val viewModel2: BaseHomeFragmentViewModel<*> get() = viewModel

    override val pilotViewModel: BasePilotViewModel get() = viewModel

    // Id of the layout's data binding variable
    override val bindingVariable: Int? get() = 4

    override fun fragmentTitleId(): Int? = com.hager.hagerpilot.R.string.header_title_server_discovery_view

    override val sharedFlowListenersCount: Int get() = 2

    /**
     * Position 0 gets the Listener class; every other position, including any beyond the declared
     * count, gets a new logout listener.
     */
    override fun getSharedFlowListener(position: Int): SweetSharedFlowListener = when (position) {
        0 -> Listener()
        else -> object : SweetSharedFlowListener {
            override val intentFilter: IntentFilter?
                get() = IntentFilter().apply {
                    addAction("LOGGED_OUT_ACTION")
                }

            override fun onCollect(intent: Intent) {
                when (intent.action) {
                    "LOGGED_OUT_ACTION" -> {
                        if (viewModel.gatewayDisplayType == BaseHomeFragmentViewModel.GatewayDisplayType.MyHager) {
                            activity?.finish()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // For any display type other than Local, this provider adds no items.
        if (viewModel.gatewayDisplayType == BaseHomeFragmentViewModel.GatewayDisplayType.Local) {
            menuInflater.inflate(R.menu.all_gateways_menu_items, menu)
            val actionDelete = menu.findItem(R.id.action_delete)
            // Delete is shown only in Selection mode with a non-null, non-empty list; a null list
            // compares unequal to false, so the item stays hidden.
            actionDelete.isVisible =
                viewModel.currentMode.value == BaseHomeFragmentViewModel.ViewMode.Selection &&
                    viewModel.gateways?.isEmpty() == false
            menu.findItem(R.id.action_validate).apply {
                isVisible = viewModel.currentMode.value == BaseHomeFragmentViewModel.ViewMode.Deletion
            }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.action_delete, R.id.action_validate -> {
            // Invalidating makes onCreateMenu run again so both items' visibility follows the
            // toggled mode; returning true marks the click handled, and false lets other providers
            // handle it.
            activity?.invalidateOptionsMenu()
            viewModel.toggleMode()
            true
        }
        else -> false
    }

    override val koinModules: List<Module>
        get() = listOf(HomeModule.homeModule)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the provider is removed when the view is destroyed and
        // not added twice after recreation.
        activity?.addMenuProvider(this, viewLifecycleOwner)
        viewDataBinding.recyclerView.apply {
            adapter = gatewaysAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    itemVSpacing = resources.getDimensionPixelSize(R.dimen.item_vertical_spacing),
                    itemHSpacing = resources.getDimensionPixelSize(R.dimen.item_side_spacing),
                )
            )
            setHasFixedSize(true)
        }

        // The empty observer only keeps this LiveData active while the view lifecycle is at least
        // started.
        viewModel.gatewaysEntity.observe(
            viewLifecycleOwner,
            Observer { }
        )

        viewModel.gatewayItems.observe(
            viewLifecycleOwner,
            Observer {
                gatewaysAdapter.update(it)
                // After the adapter shows the new items, a mode that is no longer allowed is left,
                // e.g. Selection when canMoveToSelectionMode() now returns false.
                when (viewModel.currentMode.value) {
                    BaseHomeFragmentViewModel.ViewMode.Selection -> {
                        if (!viewModel.canMoveToSelectionMode()) viewModel.toggleMode()
                    }
                    BaseHomeFragmentViewModel.ViewMode.Deletion -> {
                        if (!viewModel.canMoveToDeletionMode()) viewModel.toggleMode()
                    }
                    else -> {
                        /* Nothing */
                    }
                }
            }
        )
    }
}
