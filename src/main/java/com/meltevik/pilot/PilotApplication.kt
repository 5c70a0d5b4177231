/*
 * Sets up the application's services at startup. The native library is loaded at construction so
 * that onCreateCustom can later call its two key functions. onCreateCustom reads the consent state
 * to switch Firebase Performance and analytics collection on or off. It then fills the static
 * configuration of the Domovea, rollout and Tyne web-service callers, the session UI settings and
 * the auth config, and resets the session. Koin supplies the root-check result and the redirector
 * that reads it.
 */
package com.meltevik.pilot

import app.analytics.AnalyticsHelper
import app.api.RolloutWSCaller
import app.root.BaseApplication
import app.colorspace.TaskHandler
import com.google.firebase.perf.FirebasePerformance
import com.hager.hagerpilot.R
import com.meltevik.sweetmyhager.SweetMyHagerConfiguration
import com.meltevik.sweetmyhager.SweetMyHagerSession
import com.meltevik.sweetpotato.app.SweetActivityController
import com.lokalise.sdk.Lokalise
import app.crypto.CoreUtils
import app.di.SystemServicesModuleKt as SystemServicesModule
import jobs.CoroutineRunner
import app.network.DomoveaWebServiceCaller
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import preferences.store.DataStoreProvider
import preferences.store.GdprAcceptedCheck
import app.remote.TyneWsConfig

class PilotApplication : BaseApplication(), KoinComponent {
    // Subscription keys are provided by the native library
    private external fun domoveaSubscriptionKey(): String
    private external fun tyneSubscriptionKey(): String

    init {
        // Loading must happen before any external call resolves; the init block runs at
        // construction, ahead of onCreateCustom.
        System.loadLibrary("native-lib")
    }

    /**
     * The root check result, read by the activity redirector (TaskHandler) before every activity.
     */
    @JvmField
    val rootDetectionLazy: Lazy<Boolean> = inject(named("SECURITY_ROOT"))
    /**
     * Reads through rootDetectionLazy, so both share one evaluation of the injected check.
     */
    private val isRooted: Boolean by rootDetectionLazy


    override fun onCreateCustom() {

        super.onCreateCustom()

        Lokalise.updateTranslations()

        // Blocks the calling thread until the consent check finishes; its Boolean result then
        // enables or disables both collectors below.
        val runBlocking = CoroutineRunner.runBlocking(DataStoreProvider.scope.coroutineContext, GdprAcceptedCheck(null))

        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = runBlocking

        AnalyticsHelper.getAnalytics().setAnalyticsCollectionEnabled(runBlocking)

        DomoveaWebServiceCaller.Config.buildConfig = 2
        DomoveaWebServiceCaller.Config.environment = 3
        DomoveaWebServiceCaller.Config.subscriptionKey = domoveaSubscriptionKey()
        // Every token provider installed here reads and refreshes tokens through
        // SweetMyHagerSession, so all callers share one session.
        DomoveaWebServiceCaller.Config.tokenProvider = SweetMyHagerTokenProvider()
        CoreUtils.logLevel = 2
        CoreUtils.settings = SweetMyHagerTokenSource()
        RolloutWSCaller.ConfigFlags.primary = 2
        RolloutWSCaller.ConfigFlags.secondary = 4

        TyneWsConfig.TyneWsSettings.buildConfig = 2
        TyneWsConfig.TyneWsSettings.environment = 4
        TyneWsConfig.TyneWsSettings.subscriptionKey = tyneSubscriptionKey()
        TyneWsConfig.TyneWsSettings.tokenProvider = TyneSweetMyHagerTokenProvider()

        SweetMyHagerSession.UiSettings.textColor = R.string.myhager_sign_in_acr_values_country
        SweetMyHagerSession.UiSettings.iconColor = R.string.myhager_sign_in_ui_locale
        SweetMyHagerSession.UiSettings.headerColor = R.color.hgs_ui_toolkit_blaze_orange

        SweetMyHagerSession.UiSettings.logoutListener = PilotStartupCallback()

        SweetMyHagerConfiguration.configResId = R.raw.auth_config

        SweetMyHagerSession.reset()

    }


    override fun getModules(): List<Module> {

        return listOf(
            SystemServicesModule.systemServicesModule
        )

    }

    override fun getKoin(): Koin {
        // Both supertypes supply getKoin, so Kotlin requires an override; this one picks
        // KoinComponent's, which uses the global Koin context that inject relies on.
        return super<KoinComponent>.getKoin()
    }

    override fun getActivityRedirector(): SweetActivityController.Redirector {
        // Each call returns a new TaskHandler bound to this application.
        return TaskHandler(this)
    }

}
