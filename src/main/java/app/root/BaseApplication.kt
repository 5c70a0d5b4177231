/*
 * Acts as the app's base Application on top of SweetApplication. On create, it starts Koin with
 * the modules that subclasses supply and then initializes Lokalise. The framework hooks are
 * overridden as final, so subclasses can only influence setup through getModules.
 */
package app.root

import app.analytics2.ActivityInterceptor
import app.analytics2.ConnectivityListener
import app.update.UpdateInterceptor
import com.hager.hagerpilot.R
import com.meltevik.sweetpotato.app.SweetActivityController
import com.meltevik.sweetpotato.app.SweetApplication
import com.meltevik.sweetpotato.app.SweetConnectivityListener
import com.meltevik.sweetpotato.exception.SweetExceptionHandler
import com.meltevik.sweetpotato.exception.SweetIssueAnalyzer
import com.lokalise.sdk.Lokalise
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.module.Module

abstract class BaseApplication : SweetApplication<SweetApplication.ApplicationConstants>() {

    override fun onCreateCustom() {
        super.onCreateCustom()
        // Koin is started with this application's context and the list from getModules, so
        // subclass modules are available once onCreateCustom returns.
        startKoin {
            // Log Koin into Android logger
            androidLogger()
            // Reference Android context
            androidContext(this@BaseApplication.applicationContext)
            // Load modules
            modules(getModules())
        }

        // Initializing Lokalise
        Lokalise.init(
            this@BaseApplication,
            "YOUR_LOKALISE_SDK_TOKEN",
            "YOUR_LOKALISE_PROJECT_ID"
        )
    }

    /**
     * The default empty list starts Koin with no definitions. Subclasses override it to register
     * their modules.
     */
    open fun getModules(): List<Module> = emptyList()

    /**
     * Left empty and final, so no subclass can install exception handlers through this hook.
     */
    final override fun onSetupExceptionHandlers() {
        // No-op
    }

    final override fun setupTimber() {
        // No-op
    }

    /**
     * Passes three messages to SweetApplication.I18N in a fixed order: business problem,
     * connectivity problem, unavailable service. AppExceptionHandler reuses the same object.
     */
    final override fun getI18N() = SweetApplication.I18N(
        R.string.businessProblem,
        R.string.connectivityProblem,
        R.string.unavailableService
    )

    final override fun retrieveConnectivityListener(): SweetConnectivityListener {
        return ConnectivityListener(this)
    }

    /**
     * A new AppExceptionHandler is built on each call, sharing the I18N messages above.
     */
    final override fun getExceptionHandler(): SweetExceptionHandler = AppExceptionHandler(
        i18N = getI18N(),
        issueAnalyzer = SweetIssueAnalyzer.DefaultIssueAnalyzer(applicationContext),
    )

    /**
     * Wraps the analytics ActivityInterceptor in UpdateInterceptor, which is also given this
     * application.
     */
    final override fun getInterceptor(): SweetActivityController.Interceptor =
        UpdateInterceptor(ActivityInterceptor(), this)
}
