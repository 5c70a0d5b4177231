/*
 * Checks the consent flags kept by DataStoreProvider. The GDPR and disclaimer checks read false
 * before anything is stored and true after, and the onboarding flag stays unset. Turning off the
 * settings share-data toggle clears GDPR acceptance for both the check and the provider. Each
 * check is a suspend block passed straight to runBlocking in the provider's scope context. Koin is
 * started with the application context before each test and stopped after.
 */
package preferences.store

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.ShareDataPreferenceCoroutine

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoreProviderTest {

    @Before
    fun startApplicationKoin() {
        startKoin { androidContext(RuntimeEnvironment.getApplication()) }
    }

    @After
    fun stopApplicationKoin() {
        stopKoin()
    }

    @Test
    fun consentFlagsReadBackAsTheScreensStoreThem() {
        val context = DataStoreProvider.scope.coroutineContext
        assertFalse(runBlocking(context, GdprAcceptedCheck(null)))
        assertFalse(runBlocking(context, DisclaimerAskedCheck()))

        runBlocking(context) { DataStoreProvider.storeGdprAccepted(true) }
        runBlocking(context) { DataStoreProvider.storeDisclaimerAccepted(true) }

        assertTrue(runBlocking(context, GdprAcceptedCheck(null)))
        // Storing acceptance also marks GDPR as asked; no separate call sets it.
        assertTrue(runBlocking(context, GdprAskedCheck(null)))
        assertTrue(runBlocking(context, DisclaimerAskedCheck()))
        // Onboarding is a separate flag that neither store call above sets.
        assertFalse(runBlocking(context, OnboardingAskedCheck()))

        // The settings share-data toggle withdraws the consent the GDPR screen gave.
        runBlocking(context, ShareDataPreferenceCoroutine(false, null))
        assertFalse(runBlocking(context, GdprAcceptedCheck(null)))
        assertFalse(runBlocking(context) { DataStoreProvider.isGdprAccepted() })
    }
}
