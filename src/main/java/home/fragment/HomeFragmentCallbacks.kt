package home.fragment

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.gateway.items.HomeGatewayItem
import com.meltevik.pilot.home.viewmodel.fragment.AddServerFragmentViewModel
import kotlinx.coroutines.launch

/**
 * The add button: looks the typed gateway up.
 */
internal class AddServerClickListener(private val fragment: AddServerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        (fragment.pilotViewModel as AddServerFragmentViewModel).isGatewayExists()
    }
}

/**
 * Ends the pull-to-refresh spinner when the home screen's refresh is done.
 */
class RefreshCallback(private val fragment: HomeFragment2) : Runnable {
    override fun run() {
        fragment.viewDataBinding.refreshLayout.isRefreshing = false
    }
}

/**
 * Keeps pull-to-refresh off while a horizontal gateway list scrolls.
 */
class HomeScrollListener(private val fragment: HomeFragment2) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        fragment.viewDataBinding.refreshLayout.isEnabled = newState == RecyclerView.SCROLL_STATE_IDLE
    }
}

/**
 * Shows the cloud account's gateways.
 */
class MyHagerGatewayItemsHandler(private val fragment: HomeFragment2) : Observer<List<HomeGatewayItem>> {
    override fun onChanged(value: List<HomeGatewayItem>) {
        fragment.myHagerAdapter.update(value)
    }
}

/**
 * Shows the local gateways.
 */
class GatewayItemsHandler(private val fragment: HomeFragment2) : Observer<List<HomeGatewayItem>> {
    override fun onChanged(value: List<HomeGatewayItem>) {
        fragment.gatewaysAdapter.update(value)
    }
}

/**
 * Fetches the cloud installations once the sign-in screen answers.
 */
class LoginResultCallback(private val fragment: HomeFragment2) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.lifecycleScope.launch { fragment.fetchInstallationsCoroutine(result) }
    }
}
