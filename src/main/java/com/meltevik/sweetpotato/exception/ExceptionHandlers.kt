/*
 * handle asks the issue analyzer for one verdict, whether the error is a business issue, and hands
 * that same verdict first to reportIssueIfNecessary and then to onException. onException picks the
 * message resource from it.
 */
package com.meltevik.sweetpotato.exception

import androidx.annotation.StringRes
import com.meltevik.sweetpotato.app.SweetApplication
import java.io.IOException

object ExceptionHandlers {

    /**
     * Shows the business-problem text for a business issue, the connectivity text for an I/O
     * error and the unavailable-service text otherwise; reports nothing.
     */
    open class DefaultExceptionHandler(
        protected val i18N: SweetApplication.I18N,
        protected val issueAnalyzer: SweetIssueAnalyzer,
    ) : SweetExceptionHandler {

        @StringRes
        override fun onException(isBusinessIssue: Boolean, throwable: Throwable): Int = when {
            isBusinessIssue -> i18N.businessProblem
            throwable is IOException -> i18N.connectivityProblem
            else -> i18N.unavailableService
        }

        /**
         * Left empty, so errors are not reported; the class is open, and a subclass may override
         * this to report them.
         */
        override fun reportIssueIfNecessary(isBusinessIssue: Boolean, throwable: Throwable) {}

        @StringRes
        override fun handle(throwable: Throwable): Int {
            val isBusinessIssue = issueAnalyzer.isBusinessIssue(throwable)
            // Reporting runs before the message is chosen, and a throw from it means no message is
            // returned.
            reportIssueIfNecessary(isBusinessIssue, throwable)
            return onException(isBusinessIssue, throwable)
        }
    }
}
