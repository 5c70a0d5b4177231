/*
 * Runs the app through AppLauncher against OpenIdProvider and TyneCloud servers. The first start
 * agrees to the terms and signs in from the profile menu while the cloud reports the terms as
 * outdated. The next start must open CGUActivity, where agreeing needs two provider answers.
 * Afterwards there are two authorizations, the last carrying the provider's email as its hint, one
 * session, an authenticated session and a finishing terms screen.
 */
package cgu

import android.view.View
import com.hager.hagerpilot.R
import com.meltevik.pilot.cgu.CGUActivity
import com.meltevik.sweetmyhager.SweetMyHagerSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import standin.OpenIdProvider
import standin.TyneCloud
import start.AppLauncher

/**
 * Terms of use updated in the cloud: a signed-in user's next start shows them; agreeing signs the
 * user out at the provider and in again, with the user's email as the hint.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UpdatedTermsTest {
    /**
     * Both servers are fields so the After method can shut them down even if the test fails
     * partway through.
     */
    private val provider = OpenIdProvider()
    private val cloud = TyneCloud(emptyMap())

    @After
    fun stop() {
        stopKoin()
        provider.server.shutdown()
        cloud.server.shutdown()
    }

    @Test
    fun agreeingToUpdatedTermsSignsOutAndInAgain() {
        provider.start()
        cloud.start().termsOutdated = true
        val launcher = AppLauncher()
        val launched = launcher.click(launcher.launch().findViewById(R.id.agreeButton))
        shadowOf(launched).clickMenuItem(R.id.action_profile)
        provider.answer(launched)

        val terms = AppLauncher().launch()
        assertEquals(CGUActivity::class.java, terms.javaClass)
        terms.findViewById<View>(R.id.agree_btn)!!.performClick()
        provider.answer(terms)
        provider.answer(terms)

        // One authorization comes from the profile menu and one from agreeing to the updated
        // terms. A single session remains because the sign-out ended the first one.
        assertEquals(2, provider.authorizations.size)
        assertEquals(provider.email, provider.authorizations.last().queryParameter("login_hint"))
        assertEquals(1, provider.sessions.size)
        assertTrue(SweetMyHagerSession.isAuthenticated())
        assertTrue(terms.isFinishing)
    }
}
