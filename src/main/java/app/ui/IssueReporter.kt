package app.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends the issues the exception handler reports to the crash reporting service.
 */
class IssueReporter private constructor() {

    fun report(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    companion object {
        private val instance = IssueReporter()

        @JvmStatic
        fun getInstance(): IssueReporter = instance
    }
}
