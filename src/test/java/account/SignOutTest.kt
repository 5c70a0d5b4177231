package account

import android.view.View
import com.hager.hagerpilot.R
import com.meltevik.sweetmyhager.SweetMyHagerSession
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import standin.OpenIdProvider
import start.AppLauncher

/**
 * Logging out from the account screen ends the session at the provider and in the app.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignOutTest {
    private val provider = OpenIdProvider()

    @After
    fun stop() {
        // Koin's global context can be started only once, so each test stops it and the next one
        // can start it again.
        stopKoin()
        provider.server.shutdown()
    }

    @Test
    fun accountLogoutEndsTheSessionAndClosesTheAccount() {
        provider.start()
        val launcher = AppLauncher()
        // The app opens the consent screen first, and clicking its agree button gives the activity
        // whose menu the test drives.
        val launched = launcher.click(launcher.launch().findViewById(R.id.agreeButton))
        shadowOf(launched).clickMenuItem(R.id.action_profile)
        provider.answer(launched)
        shadowOf(launched).clickMenuItem(R.id.action_profile)
        // follow builds the intent the second profile click started into the account activity that
        // is clicked next.
        val account = launcher.follow(shadowOf(launched).nextStartedActivity)

        account.findViewById<View>(R.id.logout_button)!!.performClick()
        provider.answer(account)

        assertTrue(provider.sessions.isEmpty())
        assertFalse(SweetMyHagerSession.isAuthenticated())
        assertTrue(account.isFinishing)
    }
}
