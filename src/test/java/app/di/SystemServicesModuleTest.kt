package app.di

import android.app.Application
import androidx.browser.customtabs.CustomTabsIntent
import app.gateway.Gateway
import app.gateway.GatewaysWishlist
import app.shared.SharedViewModel
import discovery.GatewayDiscover
import discovery.GatewayDiscover2
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The module the app starts Koin with gives what its screens, view models and repositories ask
 * for, including what no definition gave before: the shared link opener, the JSON reader and the
 * gateway discovery under the name the home screen injects.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SystemServicesModuleTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun startModuleGivesWhatTheAppInjects() {
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(SystemServicesModuleKt.systemServicesModule)
        }.koin

        assertFalse(koin.get<Boolean>(named("SECURITY_ROOT")))
        assertTrue(koin.get<GatewayDiscover2>() is GatewayDiscover)
        assertEquals(Gateway.GatewayModel.TJA510, koin.get<GatewaysWishlist>().gatewayModels.first())
        val toolbarColor = koin.get<CustomTabsIntent>().intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0)
        assertEquals(app.getColor(com.hager.hagerpilot.R.color.hgs_ui_toolkit_congress_blue) or 0xff000000.toInt(), toolbarColor)
        koin.get<SharedViewModel>()
        koin.get<Json>()
    }
}
