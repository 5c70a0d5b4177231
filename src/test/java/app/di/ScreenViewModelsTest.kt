package app.di

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.meltevik.pilot.launcher.viewmodel.fragment.LauncherFragmentViewModel
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import preferences.store.DataStoreProvider
import start.AppLauncher

/**
 * Screens of the feature modules opened through the app: each fragment's view model is the one
 * Koin's activityViewModel put in the activity, built from the module the fragment loads.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenViewModelsTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun launcherScreenTakesItsViewModelFromKoin() {
        runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeGdprAccepted(true) }

        val launched = AppLauncher().launch()

        assertEquals("com.meltevik.pilot.launcher.LauncherActivity", launched.javaClass.name)
        assertViewModelFromKoin(launched, LauncherFragmentViewModel::class.java)
    }

    @Test
    fun consentScreenTakesItsViewModelFromKoin() {
        val consent = AppLauncher().launch()

        assertEquals("com.meltevik.pilot.cgu.GDPRActivity", consent.javaClass.name)
        assertViewModelFromKoin(consent, Class.forName("com.meltevik.pilot.cgu.viewmodel.fragment.GDPRFragmentViewModel"))
    }

    /**
     * The shown fragment's view model has the given class and is the one its activity keeps; the
     * view models take a dispatcher no default factory supplies, so Koin built it.
     */
    private fun assertViewModelFromKoin(activity: Activity, viewModelClass: Class<*>) {
        val fragment = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SweetFragment<*, *>>().single()
        val viewModel = fragment.viewModel!!
        assertEquals(viewModelClass, viewModel.javaClass)
        assertSame(viewModel, ViewModelProvider(activity)[viewModel.javaClass])
    }
}
