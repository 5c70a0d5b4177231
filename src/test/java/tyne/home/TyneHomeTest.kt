package tyne.home

import androidx.lifecycle.Observer
import app.di.HomeModule2
import com.meltevik.pilot.tyne.home.viewmodel.fragment.HomeFragmentViewModel
import homeitem.HomeItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import start.AppLauncher

/**
 * The tyne home's list, from the view model its module gives in the app's Koin: the diagnostic
 * guide, then the firmware update.
 */
@RunWith(RobolectricTestRunner::class)
class TyneHomeTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun homeOffersTheDiagnosticGuideThenTheFirmwareUpdate() {
        val koin = GlobalContext.get()
        koin.loadModules(listOf(HomeModule2.homeModule))
        val viewModel = koin.get<HomeFragmentViewModel>()

        var shown: List<HomeItem> = emptyList()
        viewModel.items.observeForever(Observer { shown = it })
        AppLauncher.settle()

        assertEquals(
            listOf("com.meltevik.pilot.diagnostic.WelleRixActivity", "com.meltevik.pilot.scan.DetectionStepsActivity"),
            shown.map { it.model.fgIntent.component!!.className },
        )
    }
}
