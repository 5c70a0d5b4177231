package account

import auth.state.AuthStateStore
import com.hager.hagerpilot.R
import com.meltevik.pilot.settings.AccountActivity
import com.meltevik.sweetmyhager.SweetMyHagerSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import standin.OpenIdProvider
import start.AppLauncher

/**
 * Signing in from the launcher's Profile, at the OpenID provider stand-in through the phone's browser.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInTest {
    private val provider = OpenIdProvider()

    @After
    fun stop() {
        stopKoin()
        provider.server.shutdown()
    }

    @Test
    fun profileSignsInGreetsTheUserAndStoresTheSessionAfterAWrongCodeWasRefused() {
        provider.start()
        val launcher = AppLauncher()
        val launched = launcher.click(launcher.launch().findViewById(R.id.agreeButton))

        // a code the provider did not issue: the token exchange is refused and nobody is signed in
        shadowOf(launched).clickMenuItem(R.id.action_profile)
        provider.answer(launched, code = "not-issued")
        assertEquals("invalid_grant", AuthStateStore.getInstance(launched).current.authorizationException?.error)
        assertFalse(SweetMyHagerSession.isAuthenticated())

        shadowOf(launched).clickMenuItem(R.id.action_profile)
        provider.answer(launched)
        assertTrue(AppLauncher.texts(launched).contains(launched.getString(R.string.tyne_snackbar_hello_you_are_logged_in, "Alice")))
        assertTrue(AuthStateStore(RuntimeEnvironment.getApplication()).current.isAuthorized)

        // signed in, Profile opens the account, which shows the user's email
        shadowOf(launched).clickMenuItem(R.id.action_profile)
        val account = launcher.follow(shadowOf(launched).nextStartedActivity)
        assertEquals(AccountActivity::class.java, account.javaClass)
        assertTrue(AppLauncher.texts(account).contains(provider.email))
    }
}
