/*
 * Shows two horizontal gateway lists: the list fed by getMyHagerGatewayItems and the local list
 * fed by gatewayItems. Both lists are backed by a view model shared with the host activity. View
 * clicks and menu items either open other activities, start a refresh or begin the MyHager sign-in
 * flow. The sign-in result comes back through loginLauncher. Two shared-flow listeners react to
 * broadcast actions by asking the view model to fetch installations or handle logout. Error and
 * loading states are driven through view model calls rather than by touching views directly.
 */
package home.fragment

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ui.adapters.DataBindingAdapter
import app.analytics2.ScreenName
import com.hager.hagerpilot.pilot_home.R
import com.meltevik.pilot.core.viewmodel.fragment.BasePilotViewModel
import com.meltevik.pilot.home.databinding.FragmentPilotHomeBinding
import com.meltevik.pilot.home.viewmodel.fragment.BaseHomeFragmentViewModel
import com.meltevik.pilot.home.viewmodel.fragment.HomeFragmentViewModel
import com.meltevik.sweetmyhager.SweetMyHagerSession
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenersProvider
import decoration.SpacingItemDecoration
import app.di.HomeModule
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.pilot.account.ActivityIntents
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.module.Module

@ScreenName(screenName = "home_automation_view")
class HomeFragment2 : BaseHomeFragment<FragmentPilotHomeBinding>(), View.OnClickListener,
    SweetSharedFlowListenersProvider,
    SwipeRefreshLayout.OnRefreshListener, MenuProvider {
    /**
     * Scoped to the activity, so this fragment and anything else in that activity share one
     * instance; pilotViewModel and viewModel2 both return this same object.
     */
    override val viewModel: HomeFragmentViewModel by activityViewModel()

    /**
     * Lazy because viewLifecycleOwner only exists once the view is created; it is first read in
     * onViewCreated when attached to listRecyclerView.
     */
    val myHagerAdapter by lazy { DataBindingAdapter(viewLifecycleOwner) }

    override val pilotViewModel: BasePilotViewModel
        get() = viewModel
    /**
     * Matches getSharedFlowListener, which gives position 0 one listener and every other position
     * a second one.
     */
    override val sharedFlowListenersCount: Int
        get() = 2
    override val viewModel2: BaseHomeFragmentViewModel<*>
        get() = viewModel
    override val bindingVariable: Int?
        get() = 4

    override fun fragmentTitleId(): Int? {
        return com.hager.hagerpilot.R.string.header_title_server_discovery_view
    }

    override val rootView: View
        get() = viewDataBinding.loadingErrorRetryBinding.errorBinding.retryButton

    override val koinModules: List<Module> get() {
        return listOf(HomeModule.homeModule)
    }

    /**
     * For a count of 2, position 0 yields a new Listener and position 1 yields the anonymous
     * listener for the logout and fetch actions.
     */
    override fun getSharedFlowListener(position: Int): SweetSharedFlowListener {
        return when (position) {
            0 -> Listener()
            else -> object : SweetSharedFlowListener {
                // Built fresh on each read, holding exactly the two actions handled in onCollect.
                override val intentFilter: IntentFilter get() {
                    val intentFilter = IntentFilter()
                    intentFilter.addAction("LOGGED_OUT_ACTION")
                    intentFilter.addAction("FETCH_INSTALLATIONS")
                    return intentFilter
                }

                override fun onCollect(intent: Intent) {
                    // Actions other than the two registered ones fall through and do nothing.
                    when (intent.action) {
                        "FETCH_INSTALLATIONS" -> viewModel.fetchInstallations()
                        "LOGGED_OUT_ACTION" -> viewModel.handleLogout()
                    }
                }
            }
        }
    }


    /**
     * Handles clicks on all fragment views.
     *
     * @param view - the view that has been clicked on.
     */
    override fun onClick(view: View) {
        // Branches are tried in order and the first matching view wins; a click on any view not
        // listed here is ignored.
        when {
            view == viewDataBinding.imageView -> viewModel.toggleMode()
            // The progress button and the card both open the same add-server screen.
            view == viewDataBinding.progressButton || view == viewDataBinding.cardView -> startActivity(
                ActivityIntents.ActivityTarget.AddServerActivityTarget.instance.intent
            )
            view == viewDataBinding.emptyText -> {
                val intent = ActivityIntents.ActivityTarget.AllGatewaysActivityTarget.instance.intent
                // Passes the gateway of each current local item, so the opened screen gets a
                // snapshot taken at click time.
                intent.putExtra(
                    "GATEWAY_LIST_EXTRA",
                    viewModel.gatewayItems.value?.map { it.model.gateway } as Serializable
                )
                // The display type tells the shared gateways screen that the list is the local
                // one; the footer branch sends MyHager with its own list.
                intent.putExtra(
                    "GATEWAY_DISPLAY_TYPE_EXTRA",
                    BaseHomeFragmentViewModel.GatewayDisplayType.Local
                )
                startActivity(intent)
            }
            view == viewDataBinding.secondaryProgressButton -> launchMyHagerAuth()
            view == viewDataBinding.footerText -> {
                val intent = ActivityIntents.ActivityTarget.AllGatewaysActivityTarget.instance.intent
                intent.putExtra(
                    "GATEWAY_LIST_EXTRA",
                    viewModel.getMyHagerGatewayItems().value?.map { it.model.gateway } as Serializable
                )
                intent.putExtra(
                    "GATEWAY_DISPLAY_TYPE_EXTRA",
                    BaseHomeFragmentViewModel.GatewayDisplayType.MyHager
                )
                startActivity(intent)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        //Hide the error views when leaving the screen.
        viewModel.displayMyHagerErrorConfigurator(show = false)
        // Both error configurators are hidden, so returning to the screen does not show a stale
        // error from an earlier attempt.
        viewModel.displayLocalErrorConfigurator(show = false)
    }


    /**
     * Called when a swipe gesture triggers a refresh.
     */
    override fun onRefresh() {
        // The spinner is switched on before the refresh starts; the RefreshCallback built with
        // this fragment is handed to the view model together with the false flag.
        viewDataBinding!!.refreshLayout.isRefreshing = true
        viewModel.refreshViewModel(false, RefreshCallback(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the menu provider is removed when the view is destroyed
        // and not added twice on re-creation.
        activity?.addMenuProvider(this, viewLifecycleOwner)
        // The upper list uses myHagerAdapter, while the second list below uses gatewaysAdapter;
        // both scroll horizontally with the same side spacing.
        viewDataBinding.listRecyclerView.let {
            it.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.adapter = myHagerAdapter
            it.addItemDecoration(
                SpacingItemDecoration(
                    it.resources.getDimensionPixelSize(R.dimen.item_side_spacing)
                )
            )
            it.setHasFixedSize(true)
        }
        viewDataBinding!!.recyclerView.let {
            it.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.adapter = gatewaysAdapter
            it.addItemDecoration(
                SpacingItemDecoration(
                    it.resources.getDimensionPixelSize(R.dimen.item_side_spacing)
                )
            )
            it.setHasFixedSize(true)
        }
        //Add scroll listeners on both lists
        viewDataBinding?.listRecyclerView?.addOnScrollListener(HomeScrollListener(this@HomeFragment2))
        viewDataBinding?.recyclerView?.addOnScrollListener(HomeScrollListener(this@HomeFragment2))
        viewDataBinding.footerText.setOnClickListener(this)
        viewDataBinding.imageView.setOnClickListener(this)
        viewDataBinding.secondaryProgressButton.setOnClickListener(this)
        viewDataBinding.progressButton.setOnClickListener(this)
        viewDataBinding.cardView.setOnClickListener(this)
        viewDataBinding.refreshLayout.setOnRefreshListener(this)
        viewDataBinding.emptyText.setOnClickListener(this)
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed while
        // the activity-scoped view model lives on.
        viewModel.getMyHagerGatewayItems().observe(viewLifecycleOwner,
            MyHagerGatewayItemsHandler(this@HomeFragment2))
        viewModel.gatewayItems.observe(viewLifecycleOwner,
            GatewayItemsHandler(this@HomeFragment2))

        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts each time
            // it returns there. Each emission invalidates the options menu so onCreateMenu
            // re-checks the profile item. The emitted value itself is not read.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isMyHagerConnected()
                    .collect { isConnected ->
                        activity?.invalidateOptionsMenu()
                    }
            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.home_menu_items, menu)
        val profileItem = menu.findItem(R.id.action_profile)
        // The profile entry is shown only while the session reports an authenticated user.
        profileItem.isVisible = SweetMyHagerSession.isAuthenticated()
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_profile -> {
                launchMyHagerAuth()
                true
            }

            // Does the same work as a swipe refresh, including turning on the spinner first.
            R.id.action_refresh -> {
                viewDataBinding!!.refreshLayout.isRefreshing = true
                viewModel.refreshViewModel(false, RefreshCallback(this))
                true
            }

            else -> false
        }
    }

    /**
     * If already authenticated, opens the account screen directly. Otherwise it shows the button's
     * loading state, clears any error and builds the auth intent on the IO dispatcher. A null
     * intent or a thrown exception both end the loading state and show the MyHager error. A
     * non-null intent is launched through loginLauncher.
     */
    fun launchMyHagerAuth() {
        if (SweetMyHagerSession.isAuthenticated()) {
            startActivity(ActivityIntents.ActivityTarget.AccountActivityTarget.instance.intent)
        } else {
            viewModel.displayLoadingLoginButton(true)
            viewModel.displayMyHagerErrorConfigurator(show = false)

            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val intent = SweetMyHagerSession.getAuthIntent("")
                    if (intent == null) {
                        viewModel.displayLoadingLoginButton(false)
                        viewModel.displayMyHagerErrorConfigurator(show = true)
                    } else {
                        loginLauncher.launch(intent)
                    }
                } catch (e: Exception) {
                    Logger.logger.error(e, "Failed to create auth intent")
                    viewModel.displayLoadingLoginButton(false)
                    viewModel.displayMyHagerErrorConfigurator(show = true)
                }
            }
        }
    }


    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment reaches STARTED as the activity result API requires. Results go to
     * LoginResultCallback with this fragment.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LoginResultCallback(this)
    )

    /**
     * Forwards the returned intent data, which may be null, to the view model's
     * fetchInstallations.
     */
    suspend fun fetchInstallationsCoroutine(result: ActivityResult) {
        viewModel.fetchInstallations(result.data)
    }
}
