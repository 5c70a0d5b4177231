/*
 * Drives the app from its launcher into the settings and configurator screens, then checks what
 * those screens store and send. Both tests record consent first. They then let AppLauncher start
 * the app and follow each activity it starts. Koin, which each launch starts globally, is stopped
 * after every test.
 */
package settings

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.pilot.account.AccountCredentialStore
import androidx.lifecycle.ViewModelProvider
import com.hager.hagerpilot.configurator.R as ConfiguratorR
import com.hager.hagerpilot.launcher.R as LauncherR
import com.meltevik.pilot.settings.databinding.FragmentSettingsBinding
import com.meltevik.pilot.settings.viewmodel.fragment.SettingsFragmentViewModel
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import keystore.AndroidKeyStoreStandIn
import org.robolectric.RuntimeEnvironment
import preferences.store.DataStoreProvider
import start.AppLauncher

/**
 * The settings screen opened from the launcher's menu, as the user opens it.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    @After
    fun stop() {
        // Stopping the global Koin context lets the next test's launch start it again instead of
        // failing on one that is already started.
        stopKoin()
    }

    @Test
    fun settingsMenuEntryOpensTheSettingsScreenWhoseShareDataSwitchStoresTheChoice() {
        // With consent stored, launch() reaches the launcher instead of the consent screen.
        // runBlocking on the store's own context returns only after the write.
        runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeGdprAccepted(true) }
        val launcher = AppLauncher()
        val launched = launcher.launch()

        // The shadow delivers the settings menu item to the launcher. The activity it starts is
        // then read from the shadow's queue and followed.
        shadowOf(launched).clickMenuItem(LauncherR.id.action_settings)
        val shown = launcher.follow(shadowOf(launched).nextStartedActivity)

        assertEquals("com.meltevik.pilot.settings.SettingsActivity", shown.javaClass.name)
        val fragment = (shown as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SweetFragment<*, *>>().single()
        // the view model takes a dispatcher no default factory supplies: Koin built it for the activity
        val viewModel = checkNotNull(fragment.viewModel)
        assertEquals(SettingsFragmentViewModel::class.java, viewModel.javaClass)
        // assertSame shows the fragment uses the activity's ViewModelStore entry rather than
        // holding a view model of its own.
        assertSame(viewModel, ViewModelProvider(shown)[SettingsFragmentViewModel::class.java])

        // the share-data row shows the stored consent, and turning it off stores the refusal
        val shareData = (fragment.viewDataBinding as FragmentSettingsBinding).thirdPrivacyItem.material
        assertTrue(shareData.isChecked)
        shareData.performClick()
        // The write happens after the click returns. settle() runs the looper and background work
        // for a while, so the read below sees the stored refusal.
        AppLauncher.settle()
        assertFalse(runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.isGdprAccepted() })
    }

    @Test
    fun configuratorScreenLoadsTheGatewayPageWithTheStoredLocalCredentials() {
        runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeGdprAccepted(true) }
        AndroidKeyStoreStandIn.install()
        val launcher = AppLauncher()
        launcher.launch()
        // The credentials are saved after the launch has started the app, under the same serial
        // that the intent carries below.
        AccountCredentialStore.saveCredentials("TJA470-0001", "installer", "s3cret")

        // what a home screen puts in the intent for a local gateway
        val configurator = Intent().setClassName(RuntimeEnvironment.getApplication(), "com.meltevik.pilot.configurator.ConfiguratorActivity")
            .putExtra("CONFIGURATOR_BASE_URL_EXTRA", "http://127.0.0.1:9")
            .putExtra("CONFIGURATOR_URL_EXTRA", "http://127.0.0.1:9/configurator")
            .putExtra("CONFIGURATOR_SERIAL_NUMBER_EXTRA", "TJA470-0001")
            .putExtra("CONFIGURATOR_LEGACY_GATEWAY_EXTRA", true)
        val shown = launcher.follow(configurator)

        // the view model computes the address on its dispatcher, the page opens in the web view
        val webView = shadowOf(shown.findViewById<WebView>(ConfiguratorR.id.hager_web_view))
        // The loaded address is the URL extra with an appdata query appended.
        assertTrue(webView.lastLoadedUrl.startsWith("http://127.0.0.1:9/configurator?appdata="))
        assertEquals("Basic aW5zdGFsbGVyOnMzY3JldA==", webView.lastAdditionalHttpHeaders["Authorization"])
    }
}
