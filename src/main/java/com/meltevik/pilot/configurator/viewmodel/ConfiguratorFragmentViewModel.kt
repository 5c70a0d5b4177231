package com.meltevik.pilot.configurator.viewmodel

import android.app.Application
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.auth.TjaWebServiceCaller
import app.pilot.account.AccountCredentialStore
import com.meltevik.pilot.core.viewmodel.fragment.BasePilotViewModel
import com.meltevik.sweetmyhager.SweetMyHagerSession
import com.meltevik.sweetpotato.lifecycle.ModelUnavailableException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import timber.log.Timber

/**
 * The viewModel of the ConfiguratorFragment
 */
class ConfiguratorFragmentViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) : BasePilotViewModel(application, dispatcher) {

    private val gatewayLegacy: Boolean =
        savedStateHandle.get("CONFIGURATOR_LEGACY_GATEWAY_EXTRA") ?: false

    val deviceSerialNumber: String? = savedStateHandle["CONFIGURATOR_SERIAL_NUMBER_EXTRA"]
    val baseUrl: String? = savedStateHandle["CONFIGURATOR_BASE_URL_EXTRA"]
    val configuratorUrl: String? = savedStateHandle["CONFIGURATOR_URL_EXTRA"]

    val finalConfiguratorUrl = MutableLiveData<String>()
    var canOpenCustomTab = false

    override suspend fun computeViewModel() {
        if (baseUrl.isNullOrEmpty() || configuratorUrl.isNullOrEmpty() || deviceSerialNumber.isNullOrEmpty())
            throw ModelUnavailableException("Cannot retrieve the required object from the extra")

        canOpenCustomTab = if (gatewayLegacy) {
            //By default, we suppose that the custom tab can be used
            true
        } else {
            openCustomTab()
        }

        //Update the final configurator url
        finalConfiguratorUrl.postValue(buildConfiguratorUrl(configuratorUrl))
    }


    //  Local Functions

    /**
     * Checks from the software version whether the configurator can be opened in a Custom Tab
     */
    private suspend fun openCustomTab(): Boolean {
        val softwareVersion = getSoftwareVersion()

        return try {
            return when {
                softwareVersion.isNullOrEmpty() -> false
                else -> softwareVersion.first().toString().toInt() >= 4
            }
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    /**
     * The method that gets the software version from the base URL
     *
     * @return A `String` object containing the software version or null
     */
    private suspend fun getSoftwareVersion(): String? = baseUrl?.let {
        TjaWebServiceCaller.getSoftwareVersion(it)
    }

    //  Configurator URL

    /**
     * Create the final Configurator URL
     */
    fun buildConfiguratorUrl(url: String): String {
        val (name, password) = AccountCredentialStore.getCredentials(deviceSerialNumber)

        val urlAppDataQuery = if (name.isNullOrEmpty() || password.isNullOrEmpty()) {
            createAppDataQuery(SweetMyHagerSession.getEmail() ?: "")
        } else {
            val auth = "$name:$password".encode()
            createAppDataQuery(name, auth)
        }

        return Uri.parse(url).buildUpon()
            .appendQueryParameter("appdata", urlAppDataQuery).build().toString()
    }

    fun createAppDataQuery(email: String, authorization: String = ""): String {
        return JSONObject().apply {
            put("from", "mobile")

            put("user", JSONObject().apply {
                put("cloud", true)
                put("mail", email)
                put("auth", authorization)
            })
        }.toString()
    }

    fun getAuthorizationHeaders(): Map<String, String>? {
        val (username, password) = AccountCredentialStore.getCredentials(
            deviceSerialNumber
        )

        if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
            return null
        }

        val authorization = "Basic ${"$username:$password".encode()}"
        return mapOf("Authorization" to authorization)
    }

    /**
     * Encodes the UTF-8 bytes of this string in Base64 without line wraps
     */
    private fun String.encode(): String =
        Base64.encodeToString(toByteArray(), Base64.NO_WRAP)
}
