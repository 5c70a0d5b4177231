package com.meltevik.sweetpotato.app

import android.app.Application
import androidx.annotation.StringRes
import com.meltevik.sweetpotato.exception.SweetExceptionHandler

/**
 * Base application of the framework: installs the activity controller (redirector and interceptor),
 * the connectivity listener, then hands over to [onCreateCustom].
 */
abstract class SweetApplication<C : SweetApplication.ApplicationConstants> : Application() {

    /**
     * Constants an application gives to the framework.
     */
    interface ApplicationConstants

    /**
     * The messages shown for a business issue, a connectivity problem and an unavailable service.
     */
    class I18N(
        @StringRes val businessProblem: Int,
        @StringRes val connectivityProblem: Int,
        @StringRes val unavailableService: Int,
    )

    override fun onCreate() {
        super.onCreate()
        onSetupExceptionHandlers()
        setupTimber()
        registerActivityLifecycleCallbacks(SweetActivityController(getInterceptor(), getActivityRedirector()))
        onCreateCustom()
        retrieveConnectivityListener().register()
        onCreatedDone = true
    }

    /**
     * Runs once the framework is set up.
     */
    open fun onCreateCustom() {}

    open fun onSetupExceptionHandlers() {}

    open fun setupTimber() {}

    abstract fun getI18N(): I18N

    abstract fun retrieveConnectivityListener(): SweetConnectivityListener

    /**
     * Gives the message of an error and reports it; asked by every view model that fails.
     */
    abstract fun getExceptionHandler(): SweetExceptionHandler

    open fun getInterceptor(): SweetActivityController.Interceptor = SweetActivityInterceptor()

    /**
     * Asked at every activity start; null means no activity is ever redirected.
     */
    open fun getActivityRedirector(): SweetActivityController.Redirector? = null

    companion object {
        @Volatile
        private var onCreatedDone = false

        fun isOnCreatedDone(): Boolean = onCreatedDone
    }
}
