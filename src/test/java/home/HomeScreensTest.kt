/*
 * End-to-end Robolectric tests of the gateway home screens, driven through the app's own launcher.
 * Each test stores consent, starts the app, opens the automation card and then acts by clicking
 * views. Gateways are simulated by LocalGateway servers, which go into gateways so stop can shut
 * them down. One test adds a TyneCloud server for a signed-in user's gateways. Stored gateways are
 * inserted through the GatewayDao from Koin's global context after the launch. Discovery, liveness
 * probes and logins are waited for with await, which settles the app up to twenty times before
 * failing.
 */
package home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.text.method.PasswordTransformationMethod
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.device.db.GatewayDao
import app.entity.GatewayEntity
import app.gateway.Gateway
import com.google.android.material.textfield.TextInputLayout
import com.meltevik.pilot.configurator.ConfiguratorActivity
import com.meltevik.pilot.configurator.LoginActivity
import com.meltevik.pilot.home.PilotHomeActivity
import com.meltevik.pilot.home.viewmodel.fragment.HomeFragmentViewModel
import configurator.ConfiguratorFragment
import home.fragment.BaseHomeFragment
import home.fragment.HomeFragment2
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import okio.ByteString.Companion.encodeUtf8
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.store.DataStoreProvider
import standin.LocalGateway
import standin.TyneCloud
import start.AppLauncher
import start.signedIn

/**
 * The gateway home screen opened from the launcher's automation card, as the user opens it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    /**
     * Credentials every simulated gateway accepts. The login test signs in with them and checks
     * the Basic header built from them.
     */
    private val users = mapOf("installer" to "secret")
    /**
     * Every started gateway is added here so stop shuts it down, including after a failed
     * assertion.
     */
    private val gateways = mutableListOf<LocalGateway>()

    @After
    fun stop() {
        // Stops every simulated gateway, then Koin, so the next test's launch starts from a fresh
        // global context.
        gateways.forEach(LocalGateway::stop)
        stopKoin()
    }

    @Test
    fun theHomeScreenListsStoredAndDiscoveredGatewaysOnceByTheirSerial() {
        val launcher = launchWithConsent()
        // a gateway stored earlier, without address, is found on the network again, beside another one
        val stored = Gateway("TJA560", "tja560-0001.local", null, null, "TJA560-0001", "Workshop controller", null, null, null, null)
        runBlocking { GlobalContext.get().get<GatewayDao>().insert(GatewayEntity("TJA560-0001", stored)) }
        // This gateway announces TJA560-0001, the stored record's serial. The expectation below
        // lists that serial once, as the stored record.
        gateways += LocalGateway("TJA560", "TJA560-0001", users, "/panel/setup").start()
        // This gateway is known only from discovery. Its address exists only after start, so the
        // expectation builds it from other.address.
        val other = LocalGateway("TJA560", "TJA560-0002", users, "/panel/setup").start().also { gateways += it }

        val home = openGatewayHome(launcher)

        assertEquals(PilotHomeActivity::class.java, home.javaClass)
        // single() fails if the activity holds no HomeFragment2 or more than one.
        val fragment = (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().single()
        // The fragment uses the activity-scoped view model, the one any other fragment of the
        // activity would get too.
        assertSame(fragment.viewModel, ViewModelProvider(home)[HomeFragmentViewModel::class.java])
        // the list shows once the network discovery (3 s per service type) has answered
        val items = await { fragment.viewModel.gatewayItems.value?.takeIf { it.size >= 2 } }
        // Order and contents are both checked. The stored gateway comes first and is unchanged,
        // still without an address. The discovered gateway follows, with its .local host name and
        // address but no name.
        assertEquals(listOf(stored, Gateway("TJA560", "tja560-0002.local", null, other.address, "TJA560-0002", null, null, null, null, null)), items.map { it.model.gateway })
        // The stored name is what the list displays. The screen's texts serve as the failure
        // message, so a miss shows what was on screen.
        assertTrue(AppLauncher.texts(home).toString(), AppLauncher.texts(home).contains("Workshop controller"))
        // the found gateway answers its liveness probe at its address
        await { fragment.viewModel.gatewayItems.value!![1].model.status.takeIf { it == Gateway.ConnectionState.Live } }
    }

    @Test
    fun anAddedServerOpensItsConfiguratorWithTheGatewayCredentialsAfterAWrongPasswordIsRefused() {
        val launcher = launchWithConsent()
        val gateway = LocalGateway("TJA560", "TJA560-0003", users, "/panel/setup").start().also { gateways += it }
        val home = openGatewayHome(launcher) as FragmentActivity
        val card = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().single().viewDataBinding.cardView
        // the add card holds its words and is shown with a size
        assertTrue(card.isShown && card.height > 0 && shows(card, home.getString(com.hager.hagerpilot.R.string.link_add_gateway_by_address)))
        // click returns the activity the tap starts, here the add-server screen.
        val addServer = launcher.click(card)

        // The identifier field takes the gateway's address, so the app reaches the simulated
        // gateway directly.
        addServer.requireViewById<TextView>(com.hager.hagerpilot.R.id.gateway_identifier_input).text = gateway.address
        // The progress button calls the gateway before the login screen starts, so the new
        // activity is awaited rather than taken at once.
        val login = clickAndAwait(launcher, addServer.requireViewById(com.hager.hagerpilot.R.id.progress_button))
        assertEquals(LoginActivity::class.java, login.javaClass)
        val email = login.requireViewById<TextView>(com.hager.hagerpilot.R.id.email_input)
        email.text = "installer"
        // The field typed into must be the email layout's own EditText, not a separate view.
        assertSame(email, login.requireViewById<TextInputLayout>(com.hager.hagerpilot.R.id.email_layout).editText)
        // the password is asked for once the login is given, and masked
        val password = login.requireViewById<TextView>(com.hager.hagerpilot.R.id.password_input)
        // Before the first login click, only the login is asked for.
        assertFalse(password.isShown)
        val loginButton = login.requireViewById<View>(com.hager.hagerpilot.R.id.login_button)
        launcher.click(loginButton)
        // height > 0 checks that the field was laid out, not only made visible.
        assertTrue(password.isShown && password.height > 0 && password.transformationMethod is PasswordTransformationMethod)
        password.text = "wrong"
        login.requireViewById<CheckBox>(com.hager.hagerpilot.R.id.remember_check_box).isChecked = true
        // A refused password keeps the user on the same login activity instead of starting
        // another, and the title view stays visible.
        assertSame(login, launcher.click(loginButton))
        assertEquals(View.VISIBLE, login.requireViewById<View>(com.hager.hagerpilot.R.id.title_view).visibility)

        // The password field is looked up again by id and now gets the accepted password.
        login.requireViewById<TextView>(com.hager.hagerpilot.R.id.password_input).text = "secret"
        val configurator = clickAndAwait(launcher, loginButton) as FragmentActivity

        assertEquals(ConfiguratorActivity::class.java, configurator.javaClass)
        val webView = shadowOf(configurator.supportFragmentManager.fragments.filterIsInstance<ConfiguratorFragment>().single().viewDataBinding.webView)
        // The configurator loads the gateway's setup path from the gateway's own address, with the
        // app's data as the appdata query parameter.
        assertTrue(webView.lastLoadedUrl, webView.lastLoadedUrl.startsWith("http://${gateway.address}/panel/setup?appdata="))
        // Worked example: the header is "Basic " plus the Base64 of "installer:secret", the
        // credentials from users. The refused "wrong" password must not appear.
        assertEquals(mapOf("Authorization" to "Basic " + "installer:secret".encodeUtf8().base64()), webView.lastAdditionalHttpHeaders)
    }

    @Test
    fun aSecondAllGatewaysScreenProbesAndDeletesItsGateways() {
        val local = LocalGateway("TJA560", "TJA560-0004", users, "/panel/setup").start().also { gateways += it }
        val remote = LocalGateway("TJA560", "TJA560-0005", users, "/panel/setup").start().also { gateways += it }
        // The cloud starts from an empty map and is given one installation whose remote URL points
        // at the remote simulated gateway.
        val cloud = TyneCloud(emptyMap()).start()
        cloud.gatewayInstallations += buildJsonObject {
            put("externalId", "TJA560"); put("serialNumber", remote.serial); put("name", "Home"); put("remoteUrl", "http://${remote.address}")
        }
        // signedIn() comes before the launch, so the home screen can list the cloud's gateways,
        // which the await below waits for.
        signedIn()
        val launcher = launchWithConsent()
        // The local gateway is stored with its address and name, so its row can be probed as soon
        // as it shows.
        val stored = Gateway("TJA560", "tja560-0004.local", null, local.address, local.serial, "Workshop controller", null, null, null, null)
        runBlocking { GlobalContext.get().get<GatewayDao>().insert(GatewayEntity(local.serial, stored)) }
        val home = (openGatewayHome(launcher) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().single()
        await { home.viewModel.getMyHagerGatewayItems().value?.takeIf { it.isNotEmpty() } }

        // The activity the footer opens is finished at once, leaving the home screen in front for
        // the tap on the empty text.
        launcher.click(home.viewDataBinding.footerText).finish()
        val all = launcher.click(home.viewDataBinding.emptyText) as FragmentActivity

        // the local list: the stored gateway, then the cloud's one, found on the network too
        val items = all.supportFragmentManager.fragments.filterIsInstance<BaseHomeFragment<*>>().single().viewModel.gatewayItems
        assertEquals(listOf(stored.deviceSerialNumber, remote.serial), items.value!!.map { it.model.gateway.deviceSerialNumber })
        // Only the first row, the stored gateway with a known address, is awaited until it is
        // Live.
        await { items.value!!.first().model.status.takeIf { it == Gateway.ConnectionState.Live } }
        // a gateway's "could not be opened" message shows only after it failed to open
        assertFalse(all.requireViewById<View>(com.hager.hagerpilot.R.id.localErrorOpenConfiguratorTextView).isShown)
        // a tap on a row's card opens the gateway's sign-in
        val card = all.requireViewById<ViewGroup>(com.hager.hagerpilot.R.id.recycler_view).getChildAt(0).requireViewById<View>(com.hager.hagerpilot.R.id.itemCard)
        // height > 0 confirms the row was laid out before it is tapped.
        assertTrue(card.height > 0)
        assertEquals(LoginActivity::class.java, clickAndAwait(launcher, card).javaClass)
        // the menu's Delete shows each row's delete button
        shadowOf(all).clickMenuItem(com.hager.hagerpilot.R.id.action_delete)
        // Settling lets the list rebind its rows, so the delete buttons exist before the lookup.
        AppLauncher.settle()
        val delete = all.requireViewById<ViewGroup>(com.hager.hagerpilot.R.id.recycler_view).getChildAt(0).requireViewById<View>(com.hager.hagerpilot.R.id.deleteServerButton)
        // width > 0 shows the button is laid out, not only marked visible.
        assertTrue(delete.isShown && delete.width > 0)
        launcher.click(delete)
        // Deleting the first row removes the stored gateway, and only the cloud's remote gateway
        // remains in the same LiveData.
        assertEquals(listOf(remote.serial), items.value!!.map { it.model.gateway.deviceSerialNumber })
        // The cloud is not in gateways, so it is shut down here rather than in stop.
        cloud.server.shutdown()
    }

    @Test
    fun aSavedGatewaysRowOpensItsSignInAndDeleteModeShowsTheDeleteControlOfARowScrolledTo() {
        // Both saved gateways are running and are stored below with only their address and serial.
        val saved = listOf("TJA560-0006", "TJA560-0007").map { LocalGateway("TJA560", it, users, "/panel/setup").start().also { gateways += it } }
        val launcher = launchWithConsent()
        runBlocking {
            saved.forEach { GlobalContext.get().get<GatewayDao>().insert(GatewayEntity(it.serial, Gateway("TJA560", null, null, it.address, it.serial, null, null, null, null, null))) }
        }
        val home = (openGatewayHome(launcher) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().single()
        val rows = home.viewDataBinding.recyclerView
        // Waits for exactly two rows, one for each stored gateway.
        await { home.viewModel.gatewayItems.value?.takeIf { it.size == 2 } }

        // a tap on a row's card opens the gateway's sign-in
        val card = rows.getChildAt(0).requireViewById<View>(com.hager.hagerpilot.R.id.itemCard)
        assertTrue(card.height > 0)
        assertEquals(LoginActivity::class.java, clickAndAwait(launcher, card).javaClass)
        // delete mode shows the second gateway's delete control once the list is scrolled to it
        launcher.click(home.viewDataBinding.imageView)
        // Scrolling makes the RecyclerView create and bind a holder for the second row.
        // findViewHolderForAdapterPosition returns null for a position with no bound view.
        rows.scrollToPosition(1)
        AppLauncher.settle()
        val delete = rows.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(com.hager.hagerpilot.R.id.deleteServerButton)
        assertTrue(delete.isShown)
        launcher.click(delete)
        // The deletion is checked in the DAO itself: observeAll's first emission holds only the
        // first gateway's serial.
        assertEquals(listOf(saved[0].serial), runBlocking { GlobalContext.get().get<GatewayDao>().observeAll().first() }.map { it.serialNumber })
    }

    /**
     * Every test starts the app this way. AndroidKeyStoreStandIn is installed and GDPR consent
     * stored before the launch, so the app starts with consent already given.
     */
    private fun launchWithConsent(): AppLauncher {
        AndroidKeyStoreStandIn.install()
        // runBlocking in the provider's own scope context waits for the write to finish before the
        // app is launched.
        runBlocking(DataStoreProvider.scope.coroutineContext) { DataStoreProvider.storeGdprAccepted(true) }
        return AppLauncher().also { it.launch() }
    }

    /**
     * Opens the home screen by tapping the clickable view that shows the automation card's title.
     */
    private fun openGatewayHome(launcher: AppLauncher): Activity {
        val launched = launcher.current()
        return launcher.click(clickableShowing(launched, launched.getString(com.hager.hagerpilot.R.string.pilot_card_title_automation)))
    }

    /** Clicks and waits for the activity the click starts (after the app's calls to the gateway). */
    private fun clickAndAwait(launcher: AppLauncher, view: View): Activity {
        val before = launcher.current()
        launcher.click(view)
        // The result is either a different activity the launcher already shows, or the next
        // started intent, which the launcher follows to build it. Until one appears, await keeps
        // settling.
        return await { launcher.current().takeIf { it !== before } ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let(launcher::follow) }
    }

    /**
     * Tries value up to 20 times, settling the app between tries, then once more. A null on every
     * try fails the test.
     */
    private fun <T> await(value: () -> T?): T {
        for (i in 0 until 20) {
            value()?.let { return it }
            AppLauncher.settle()
        }
        return value() ?: throw AssertionError("not shown in time")
    }


    /**
     * first throws NoSuchElementException if no clickable view shows the text.
     */
    private fun clickableShowing(activity: Activity, text: String): View =
        AppLauncher.clickables(activity).first { shows(it, text) }

    /**
     * True for a TextView with exactly this text, or for a group containing one at any depth. Any
     * other view never matches.
     */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }
}
