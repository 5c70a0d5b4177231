/*
 * Drives the scan flow in Robolectric with shadowed Bluetooth. Both tests declare the BLE feature
 * and enable the adapter. The first also grants the scan and connect permissions and queues one
 * scan result before launching through AppLauncher. Screens are identified by class name, and each
 * one's single SweetFragment is read from its fragment manager. Each test installs
 * AndroidKeyStoreStandIn and stores GDPR consent before launching, and Koin is stopped afterwards
 * so the next launch can start it again.
 */
package scan

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.pilot.account.ActivityIntents
import com.hager.hagerpilot.R
import com.meltevik.pilot.scan.databinding.FragmentDetectionStepsBinding
import com.meltevik.pilot.scan.viewmodel.fragment.ScanFragmentViewModel
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.store.DataStoreProvider
import start.AppLauncher

/**
 * The scan screens opened in the started app, with Bluetooth on and its permissions granted: a
 * device the scanner finds makes the detection steps offer Next, which opens the scan screen
 * showing the device as a card. Permissions turned down send the user to the permission screen.
 */
@RunWith(RobolectricTestRunner::class)
class ScanScreensTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aFoundDeviceShowsAsACardOnTheScanScreen() {
        AndroidKeyStoreStandIn.install()
        runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeGdprAccepted(true) }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        // One queued result for ADDRESS, with RSSI -50 and timestamp 0. The scan screen must later
        // show this address.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(adapter.getRemoteDevice(ADDRESS), null, -50, 0L))

        val launcher = AppLauncher()
        // launch returns the first activity, which must be the launcher.
        assertEquals("com.meltevik.pilot.launcher.LauncherActivity", launcher.launch().javaClass.name)
        // The detection steps are opened with the app's own intent for that target.
        val steps = launcher.follow(ActivityIntents.ActivityTarget.DetectionStepsActivityTarget.instance.intent)
        assertEquals("com.meltevik.pilot.scan.DetectionStepsActivity", steps.javaClass.name)

        val next = (fragmentOf(steps).viewDataBinding as FragmentDetectionStepsBinding).nextButton
        // The scan result reaches the screen through the view model's background flows.
        repeat(20) { if (next.visibility != View.VISIBLE) AppLauncher.settle() }
        assertEquals(View.VISIBLE, next.visibility)
        // click returns the activity the Next button starts.
        val scan = launcher.click(next)

        assertEquals("com.meltevik.pilot.scan.ScanActivity", scan.javaClass.name)
        // The found device's address appears among the scan screen's texts.
        assertTrue(AppLauncher.texts(scan).contains(ADDRESS))
        val viewModel = fragmentOf(scan).viewModel!!
        assertEquals(ScanFragmentViewModel::class.java, viewModel.javaClass)
        // The fragment uses the activity-scoped view model from ViewModelProvider, not an instance
        // of its own.
        assertSame(viewModel, ViewModelProvider(scan as FragmentActivity)[ScanFragmentViewModel::class.java])
    }

    @Test
    fun deniedBluetoothPermissionsSendTheDetectionStepsToThePermissionScreen() {
        AndroidKeyStoreStandIn.install()
        runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeGdprAccepted(true) }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // Unlike the first test, no permissions are granted.
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)

        AppLauncher().launch()
        // Both screens ask for the permissions when they start, so they are started here without
        // following that request.
        val steps = start(ActivityIntents.ActivityTarget.DetectionStepsActivityTarget.instance.intent)
        // The user turns down the system's permission dialog.
        val permissions = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Both results are denied and delivered straight to the fragment, as if the dialog had
        // answered.
        fragmentOf(steps).onRequestPermissionsResult(0, permissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        AppLauncher.settle()
        // Intents without a component are skipped, and the first with one names the screen to
        // start. If there is none, first throws NoSuchElementException.
        val shown = start(generateSequence { shadowOf(steps).nextStartedActivity }.first { it.component != null })

        assertEquals("com.meltevik.pilot.scan.PermissionActivity", shown.javaClass.name)
        // The detection steps close themselves as they send the user on.
        assertTrue(steps.isFinishing)
        assertTrue(AppLauncher.texts(shown).contains(shown.getString(R.string.tyne_string_nearby_permission_disabled)))
    }

    private fun start(intent: Intent): Activity {
        // Builds the class named by the intent's component and runs it through setup without
        // AppLauncher, so nothing the screen starts by itself is followed. An intent without a
        // component throws here.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        AppLauncher.settle()
        return activity
    }

    /**
     * single() fails if the activity holds zero or several SweetFragments.
     */
    private fun fragmentOf(activity: Activity): SweetFragment<*, *> =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SweetFragment<*, *>>().single()

    private companion object {
        const val ADDRESS = "00:11:22:33:44:55"
    }
}
