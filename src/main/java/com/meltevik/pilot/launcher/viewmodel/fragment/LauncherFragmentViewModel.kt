package com.meltevik.pilot.launcher.viewmodel.fragment

import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.model.UpdateStatus
import app.remote.TyneWsConfig
import preferences.store.DataStoreProvider
import app.model.LauncherCardModel
import com.hager.hagerpilot.R
import com.meltevik.pilot.core.viewmodel.fragment.BaseViewModel
import com.meltevik.sweetmyhager.SweetMyHagerSession
import com.meltevik.sweetpotato.content.LocalSharedFlowManager
import com.meltevik.tyne.error.TyneException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kp.a_2
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class LauncherFragmentViewModel(
    application: Application,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(application, dispatcher) {

    val automationLauncherModel: LauncherCardModel = LauncherCardModel(
        title = R.string.pilot_card_title_automation,
        subtitle = R.string.pilot_card_subtitle_configure_gateway,
        icon = com.hager.hagerpilot.launcher.R.drawable.ic_pilot_journey
    )

    val protectionLauncherModel: LauncherCardModel = LauncherCardModel(
        title = R.string.pilot_card_title_protection,
        subtitle = R.string.pilot_card_subtitle_connect_diagnose_update,
        icon = com.hager.hagerpilot.launcher.R.drawable.ic_tyne_journey
    )

    private suspend fun checkGTU() {
        // We only need to check GTU if the user is authenticated
        if(!SweetMyHagerSession.isAuthenticated()) {
            return
        }

        displayLoading(true)
        // Every failure maps to Unknown, so the outdated branch below does not run and loading is
        // still hidden.
        val versionStatus = try {
            // get the current version status
            val locale = getApplication<Application>().getString(R.string.myhager_sign_in_ui_locale)
            val updateStatus = TyneWsConfig.getClient().getVersionStatus(locale)

            // Check if the GTU is up to date
            if (updateStatus == UpdateStatus.UpToDate) {
                // store the date of the next required check
                val calendar = Calendar.getInstance(TimeZone.getDefault())
                // The stored value is the time the next check falls due, not the time of this
                // request. A check at time T stores T plus three calendar months.
                calendar.add(Calendar.MONTH, 3)
                DataStoreProvider.putPreference(
                    DataStoreProvider.gtuLastRequestKey,
                    calendar.timeInMillis
                )
            }

            updateStatus
        }
        catch (ex : Exception) {
            a_2.a.f(ex,"Failed to check if terms of use have been updated")

            when(ex) {
                is TyneException.AuthenticationException -> {
                    // An authentication failure asks the host to log the user out instead of
                    // reporting a status.
                    emitLocalSharedFlowManager("LOGOUT_ACTION")
                }

                is UnknownHostException -> {
                    // Check if the user didn't open the app for a too much long time.
                    val currentDate = Date()
                    val lastRefreshDate = Date(DataStoreProvider.storeGtuLastRequestTime())

                    // The stored time is when the next check falls due. Being past it while
                    // offline means the check window has lapsed without a successful check.
                    if(currentDate.after(lastRefreshDate)) {
                        // terms of use should be updated but has not. We need to alert the user
                        emitLocalSharedFlowManager("SHOW_OFFLINE_ALERT_ACTION")
                    }
                }

                else -> { }
            }

            UpdateStatus.Unknown
        }

        if(versionStatus == UpdateStatus.Outdated) {
            val intent = Intent("OUTDATED_GTU_STATUS_ACTION").apply {
                // The category carries the host fragment identity hashcode, so the event can be
                // matched to its host.
                addCategory(fragmentHostIdentityHashcode)
            }
            LocalSharedFlowManager.emit(viewModelScope, intent)
        }

        // Reached on both the success and the failure path, because every exception is caught
        // above.
        displayLoading(false)
    }

    private fun emitLocalSharedFlowManager(eventName : String) {
        val ssoIntent = Intent(eventName).apply {
            addCategory(fragmentHostIdentityHashcode)
        }

        LocalSharedFlowManager.emit(viewModelScope, ssoIntent)
    }

    override suspend fun computeViewModel() {
        checkGTU()
    }

    fun goToProtection() {
        // Runs on the injected dispatcher, which is IO by default.
        viewModelScope.launch(dispatcher) {
            // Validate that user can go to Protection view
            if(!SweetMyHagerSession.isAuthenticated()){
                emitLocalSharedFlowManager("LOGIN_ACTION")
                return@launch
            }

            // Check the version of GTU
            val lastRefreshDate = Date()
            var lastGtuCheckDate = Date(DataStoreProvider.storeGtuLastRequestTime())

            // Before the stored due time, protection opens without a remote check. Otherwise
            // checkGTU runs first, and protection opens if it found the terms up to date.
            if(!lastRefreshDate.before(lastGtuCheckDate)){
                checkGTU()
                lastGtuCheckDate = Date(DataStoreProvider.storeGtuLastRequestTime())
            }
            if(lastRefreshDate.before(lastGtuCheckDate)){
                val intent = Intent("PROTECTION_INTENT_ACTION").apply {
                    putExtra("PROTECTION_INTENT_EXTRA" , getProtectionIntent())
                    addCategory(fragmentHostIdentityHashcode)
                }
                LocalSharedFlowManager.emit(viewModelScope, intent)
            }

        }
    }

    fun logout() {
        viewModelScope.launch(dispatcher) {
            try {
                SweetMyHagerSession.signOut()
            } catch (ex: Exception) {
                // A logout failure is only logged, and loading is reset either way.
                a_2.a.e(ex)
            }
            displayLoading(false)
        }
    }
}
