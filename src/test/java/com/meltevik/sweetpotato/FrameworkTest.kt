/*
 * Tests the shared screen framework through three paths: an intent bus that filters by action and
 * category, an activity that hosts one fragment and binds and computes its view model, and a view
 * model whose failed computation becomes an error state. HostActivity names HostedFragment and a
 * container id. HostedFragment supplies HostedViewModel and binding variable 4, which
 * HostedBinding accepts. The test then follows the chain from intent extra to fragment arguments,
 * binding and computed model. Koin is stopped after each test, since a global context left running
 * would carry into the next one.
 */
package com.meltevik.sweetpotato

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import app.root.BaseActivity
import app.root.BaseApplication
import app.ui.BaseBindingFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.meltevik.pilot.update.databinding.ActivityTransferBinding
import org.robolectric.Robolectric
import org.junit.Assert.assertSame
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

/**
 * Lets Robolectric start the framework's base application without any app-specific subclass.
 */
class FrameworkTestApplication : BaseApplication()

/**
 * A hand-written data binding with no layout behind it: a null binding component and zero local
 * fields mean it observes nothing. Its root is whatever view it is given.
 */
class HostedBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
    var model: Any? = null

    /**
     * Stores the value whatever the id, so the test can compare it with the view model. The return
     * value reports whether the id was recognised, which is true only for 4.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        model = value
        return variableId == 4
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            HostedBinding(FrameLayout(inflater.context))
    }
}

/**
 * Dispatchers.Unconfined runs computeViewModel in the calling thread without waiting for a
 * dispatch. The model counts its computations and records the tag it saw at computation time.
 */
class HostedViewModel(application: Application) : SweetViewModel(application, Dispatchers.Unconfined) {
    var computations = 0
    var hostTag: String? = null
    var computedForTag: String? = null

    /**
     * computedForTag captures hostTag at the moment of computation. It would still be null if the
     * computation ran before onViewCreated assigned the tag.
     */
    override suspend fun computeViewModel() {
        computations++
        computedForTag = hostTag
    }
}

class HostedFragment : BaseBindingFragment<HostedBinding>() {
    /**
     * Built lazily on first access, because requireActivity throws while the fragment is not
     * attached.
     */
    override val viewModel by lazy { HostedViewModel(requireActivity().application) }

    /**
     * This is the same id HostedBinding.setVariable accepts, so the model is reported as bound.
     */
    override val bindingVariable get() = 4

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // as the app's screens do: the tag its model's items carry, set after super
        viewModel.hostTag = instanceTag
    }
}

/**
 * Names the fragment class and the container id in the transfer layout; the test finds the
 * fragment again by that id.
 */
class HostActivity : BaseActivity<ActivityTransferBinding>() {
    override fun fragmentClass() = HostedFragment::class

    override fun fragmentPlaceholderId() = R.id.fragmentContainer
}

@RunWith(RobolectricTestRunner::class)
@Config(application = FrameworkTestApplication::class)
class FrameworkTest {

    @After
    fun stopApplicationKoin() {
        stopKoin()
    }

    /**
     * Records the action of each intent it collects. When a category is given, the filter also
     * requires that category.
     */
    private class Listener(action: String, category: String? = null) : SweetSharedFlowListener {
        val received = mutableListOf<String>()

        override val intentFilter = IntentFilter(action).apply { category?.let { addCategory(it) } }

        override fun onCollect(intent: Intent) {
            received.add(intent.action!!)
        }
    }

    @Test
    fun intentBusDeliversOnlyToListenersWhoseActionAndCategoryMatch() {
        // With an unconfined test dispatcher and UNDISPATCHED start, the collector subscribes
        // before the first emit, so no emission is missed.
        val scope = TestScope(UnconfinedTestDispatcher())
        val all = Listener("LOGGED_OUT_ACTION")
        val host = Listener("LOGGED_IN_ACTION", "1234")
        scope.launch(start = CoroutineStart.UNDISPATCHED) { LocalSharedFlowManager.collect(listOf(all, host)) }

        LocalSharedFlowManager.emit(scope, Intent("LOGGED_OUT_ACTION"))
        // The action matches host's filter but category 5678 does not match 1234, so neither
        // listener may receive this intent.
        LocalSharedFlowManager.emit(scope, Intent("LOGGED_IN_ACTION").addCategory("5678"))
        LocalSharedFlowManager.emit(scope, Intent("LOGGED_IN_ACTION").addCategory("1234"))
        // Cancelling ends the collect loop. Everything it received was delivered synchronously
        // during the emits above.
        scope.cancel()

        assertEquals(listOf("LOGGED_OUT_ACTION"), all.received)
        assertEquals(listOf("LOGGED_IN_ACTION"), host.received)
    }

    @Test
    fun activityHostsItsFragmentWithTheIntentExtrasAndComputesItsModel() {
        // The extra is expected to reach the hosted fragment as one of its arguments.
        val intent = Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java)
            .putExtra("BLUETOOTH_DEVICE_NAME_EXTRA", "AFDD 1")
        // setup() drives create, start and resume, so the fragment is added and its view created
        // before the assertions.
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HostedFragment
        assertEquals("AFDD 1", fragment.arguments?.getString("BLUETOOTH_DEVICE_NAME_EXTRA"))
        // The binding holds the very view model instance, handed over through bindingVariable.
        assertSame(fragment.viewModel, fragment.viewDataBinding.model)
        // The root made by HostedBinding.inflate has been placed inside the activity's own layout.
        assertSame(activity.viewBinding?.root, fragment.viewDataBinding.root.parent)
        // Exactly one computation: a second would mean setup computed the model twice.
        assertEquals(1, fragment.viewModel.computations)
        // Equal tags show the computation ran after onViewCreated set hostTag, not when the model
        // was created.
        assertEquals(fragment.instanceTag, fragment.viewModel.computedForTag)
        assertTrue(fragment.viewModel.stateManager.state.value is SweetViewModel.StateManager.State.LoadedState)
    }

    /**
     * Throws UnknownHostException from the computation to drive the error path.
     */
    private class FailingViewModel(application: Application) : SweetViewModel(application, Dispatchers.Unconfined) {
        override suspend fun computeViewModel() {
            throw UnknownHostException("offline")
        }
    }

    @Test
    fun failedComputationShowsTheApplicationsErrorMessage() {
        val viewModel = FailingViewModel(RuntimeEnvironment.getApplication())
        viewModel.refreshViewModel(true)
        // Idling the main looper runs any work the refresh posted to the main thread, so the state
        // has settled before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val stateManager = viewModel.stateManager
        assertTrue(stateManager.state.value is SweetViewModel.StateManager.State.ErrorState)
        // An UnknownHostException maps to this message resource.
        assertEquals(R.string.tyne_error_oops_we_can_not_retrieve_data, stateManager.errorMessage.value)
        // observeForever attaches an active observer before the value is read, so a LiveData that
        // computes its value from other sources has one to return.
        assertEquals(View.VISIBLE, stateManager.errorAndLoadingViewVisibility.apply { observeForever {} }.value)
    }
}
