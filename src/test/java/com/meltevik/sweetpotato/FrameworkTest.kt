package com.meltevik.sweetpotato

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import app.root.BaseApplication
import com.hager.hagerpilot.R
import com.meltevik.sweetpotato.content.LocalSharedFlowManager
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.lifecycle.SweetViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.net.UnknownHostException

class FrameworkTestApplication : BaseApplication()

@RunWith(RobolectricTestRunner::class)
@Config(application = FrameworkTestApplication::class)
class FrameworkTest {

    @After
    fun stopApplicationKoin() {
        stopKoin()
    }

    private class Listener(action: String, category: String? = null) : SweetSharedFlowListener {
        val received = mutableListOf<String>()

        override val intentFilter = IntentFilter(action).apply { category?.let { addCategory(it) } }

        override fun onCollect(intent: Intent) {
            received.add(intent.action!!)
        }
    }

    @Test
    fun intentBusDeliversOnlyToListenersWhoseActionAndCategoryMatch() {
        val scope = TestScope(UnconfinedTestDispatcher())
        val all = Listener("LOGGED_OUT_ACTION")
        val host = Listener("LOGGED_IN_ACTION", "1234")
        scope.launch(start = CoroutineStart.UNDISPATCHED) { LocalSharedFlowManager.collect(listOf(all, host)) }

        LocalSharedFlowManager.emit(scope, Intent("LOGGED_OUT_ACTION"))
        LocalSharedFlowManager.emit(scope, Intent("LOGGED_IN_ACTION").addCategory("5678"))
        LocalSharedFlowManager.emit(scope, Intent("LOGGED_IN_ACTION").addCategory("1234"))
        scope.cancel()

        assertEquals(listOf("LOGGED_OUT_ACTION"), all.received)
        assertEquals(listOf("LOGGED_IN_ACTION"), host.received)
    }

    private class FailingViewModel(application: Application) : SweetViewModel(application, Dispatchers.Unconfined) {
        override suspend fun computeViewModel() {
            throw UnknownHostException("offline")
        }
    }

    @Test
    fun failedComputationShowsTheApplicationsErrorMessage() {
        val viewModel = FailingViewModel(RuntimeEnvironment.getApplication())
        viewModel.refreshViewModel(true)
        shadowOf(Looper.getMainLooper()).idle()

        val stateManager = viewModel.stateManager
        assertTrue(stateManager.state.value is SweetViewModel.StateManager.State.ErrorState)
        assertEquals(R.string.tyne_error_oops_we_can_not_retrieve_data, stateManager.errorMessage.value)
        assertEquals(View.VISIBLE, stateManager.errorAndLoadingViewVisibility.apply { observeForever {} }.value)
    }
}
