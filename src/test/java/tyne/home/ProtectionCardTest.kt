package tyne.home

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.meltevik.pilot.tyne.home.MenuActivity
import com.meltevik.pilot.tyne.home.fragment.HomeFragment
import com.meltevik.pilot.tyne.home.viewmodel.fragment.HomeFragmentViewModel
import homeitem.HomeItem
import auth.state.AuthStateStore
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.store.DataStoreProvider
import start.AppLauncher

/**
 * The launcher's protection card opens the Tyne home, which lists the diagnostic guide, then the
 * firmware update, from the view model Koin put in the activity.
 */
@RunWith(RobolectricTestRunner::class)
class ProtectionCardTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theProtectionCardOpensTheTyneHomeList() {
        runBlocking(DataStoreProvider.scope.coroutineContext) {
            DataStoreProvider.storeGdprAccepted(true)
            DataStoreProvider.storeDisclaimerAccepted(true)
            DataStoreProvider.storeOnboardingAccepted(true)
        }
        signedIn()
        val launcher = AppLauncher()
        val launched = launcher.launch()

        val menu = launcher.click(launched.findViewById(com.hager.hagerpilot.launcher.R.id.second_item))

        assertEquals(MenuActivity::class.java, menu.javaClass)
        val fragment = (menu as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertSame(fragment.viewModel, ViewModelProvider(menu)[HomeFragmentViewModel::class.java])
        val adapter = fragment.adapter.value
        val shown = (0 until adapter.itemCount).map { adapter.getItem(it) as HomeItem }
        assertEquals(
            listOf("com.meltevik.pilot.diagnostic.WelleRixActivity", "com.meltevik.pilot.scan.DetectionStepsActivity"),
            shown.map { it.model.fgIntent.component!!.className },
        )
        val texts = AppLauncher.texts(menu)
        assertTrue(texts.contains(menu.getString(com.hager.hagerpilot.R.string.tyne_home_raw_title_diagnose_AFDD)))
        assertTrue(texts.contains(menu.getString(com.hager.hagerpilot.R.string.tyne_home_raw_title_update_firmware_afdd)))
    }

    /** The session a sign-in left: protection opens only for a signed-in user. */
    private fun signedIn() {
        val configuration = AuthorizationServiceConfiguration(Uri.parse("http://127.0.0.1/authorize"), Uri.parse("http://127.0.0.1/token"))
        val request = TokenRequest.Builder(configuration, "pilot")
            .setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("refresh").build()
        val state = AuthState(configuration)
        state.update(TokenResponse.Builder(request).setAccessToken("access").build(), null)
        AuthStateStore.getInstance(RuntimeEnvironment.getApplication()).writeAuthState(state)
    }
}
