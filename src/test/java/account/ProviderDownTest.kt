/*
 * Starts the app, agrees on the launcher and taps Profile while sign-in cannot proceed. It checks
 * that the loading indicator appears, later hides, and that no activity was started.
 */
package account

import android.view.View
import android.view.ViewGroup
import com.hager.hagerpilot.R
import com.meltevik.pilot.core.widget.LoadingView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppLauncher

/**
 * The app started with no sign-in provider answering (nothing on 127.0.0.1:8443): its discovery fails.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderDownTest {

    @After
    fun stop() {
        // Stopping Koin after each test lets the next test's launch start a fresh Koin context.
        stopKoin()
    }

    @Test
    fun profileStopsLoadingAndStaysOnTheLauncher() {
        val launcher = AppLauncher()
        val launched = launcher.click(launcher.launch().findViewById(R.id.agreeButton))
        // single() fails the test when the screen holds no LoadingView or more than one.
        val loading = views(launched.window.decorView).filterIsInstance<LoadingView>().single()

        shadowOf(launched).clickMenuItem(R.id.action_profile)
        AppLauncher.settle()
        // The indicator showing right after the tap shows that the sign-in attempt began.
        assertEquals(View.VISIBLE, loading.visibility)
        // the session waits up to 5 s for a sign-in request, then hands back none
        repeat(8) { if (loading.visibility != View.GONE) AppLauncher.settle() }

        assertEquals(View.GONE, loading.visibility)
        // No started activity means the app stays on the launcher.
        assertNull(shadowOf(launched).nextStartedActivity)
    }

    /**
     * Collects the view and all its descendants depth-first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
