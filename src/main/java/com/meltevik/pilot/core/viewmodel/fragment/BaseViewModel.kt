/*
 * Gives fragment view models shared screen state: a connectivity status stream, a banner
 * visibility derived from it, a loading visibility flow and an offline banner model. The
 * connectivity chain is built once in init, so both LiveData fields are ready by the time a
 * subclass constructor runs. getProtectionIntent picks the next activity from two stored flags.
 * updateUserAuthorization passes an auth response to the session and then broadcasts a logged-in
 * intent tagged with fragmentHostIdentityHashcode, which the host has to set first.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import android.app.Application
import android.content.Intent
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.model2.BannerModel
import app.pilot.account.ActivityIntents

import com.hager.hagerpilot.R
import com.meltevik.sweetmyhager.SweetMyHagerSession
import com.meltevik.sweetpotato.content.LocalSharedFlowManager
import com.meltevik.sweetpotato.lifecycle.SweetViewModel
import com.meltevik.sweetpotato.network.Connectivity
import com.meltevik.sweetpotato.network.NetworkConnectivity

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import logging.Logger2

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

import preferences.store.DataStoreProvider
import preferences.store.DisclaimerAskedCheck
import preferences.store.OnboardingAskedCheck

abstract class BaseViewModel(
    application: Application,
    dispatcher: CoroutineDispatcher,
) : SweetViewModel(application, dispatcher), KoinComponent {

    /**
     * Becomes the category of the logged-in intent, so it must be set before
     * updateUserAuthorization is called.
     */
    var fragmentHostIdentityHashcode: String = ""

    val errorBannerOffline = BannerModel(
        R.string.tyne_banner_internet_offline,
        R.drawable.ic_wifi_ko
    )

    val loadingVisibility = MutableStateFlow(View.GONE)

    val connectivity: LiveData<Connectivity.Status>
    val connectivityErrorBannerVisibility: LiveData<Int>

    init {
        // Consecutive equal statuses are dropped, and the upstream work runs on the given
        // dispatcher.
        val connectivityChange = NetworkConnectivity(application).getConnectivityStatus()
            .asFlow()
            .distinctUntilChanged()
            .flowOn(dispatcher)
        // Reported as lost until the first real status arrives
        connectivity = connectivityChange
            .onStart { emit(Connectivity.Status.Lost) }
            .catch { Logger2.e(it) }
            .asLiveData(viewModelScope.coroutineContext)
        connectivityErrorBannerVisibility = connectivity
            .map {
                // Only Available hides the banner, while Lost and any other status show it, so the
                // banner starts visible because of the seeded Lost.
                when (it) {
                    Connectivity.Status.Available -> View.GONE
                    else -> View.VISIBLE
                }
            }
     }

    /**
     * Injections resolve from the global Koin context.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * If both flags are set, the menu opens. If the disclaimer is unset, the disclaimer opens. If
     * the disclaimer is set but onboarding is not, onboarding opens. Each check blocks the calling
     * thread, and the disclaimer flag is read a second time whenever the first condition fails.
     */
    fun getProtectionIntent(): Intent {
        val scope = DataStoreProvider.scope
        return if (runBlocking(scope.coroutineContext, DisclaimerAskedCheck()) && runBlocking(scope.coroutineContext, OnboardingAskedCheck())) ActivityIntents.ActivityTarget.MenuActivityTarget.instance.intent
        else if (!runBlocking(scope.coroutineContext, DisclaimerAskedCheck())) ActivityIntents.ActivityTarget.DisclaimerActivityTarget.instance.intent
        else ActivityIntents.ActivityTarget.OnBoardingActivityTarget.instance.intent
    }

    fun displayLoading(loading: Boolean) {
        loadingVisibility.value = if (loading) View.VISIBLE else View.GONE
    }

    fun updateUserAuthorization(intent: Intent) {
        // Errors from handleAuthResponse are only logged, so the logged-in intent is emitted
        // whether or not the response was handled.
        viewModelScope.launch(dispatcher) {
            try {
                SweetMyHagerSession.handleAuthResponse(intent)
            } catch (ex: Exception) {
                Logger2.error(ex, "Error while updating authorization")
            }

            // The action string stays fixed, and the host identity becomes the category.
            val loggedInIntent = Intent("LOGGED_IN_ACTION")
                .apply { addCategory(fragmentHostIdentityHashcode)
                }
            LocalSharedFlowManager.emit(viewModelScope, loggedInIntent)
        }
    }

}
