/*
 * Maps failures to user-facing message resources and forwards only business issues to
 * IssueReporter.
 */
package app.root

import androidx.annotation.StringRes
import app.ui.IssueReporter
import com.hager.hagerpilot.R
import com.meltevik.sweetpotato.app.SweetApplication
import com.meltevik.sweetpotato.exception.ExceptionHandlers
import com.meltevik.sweetpotato.exception.SweetIssueAnalyzer
import java.net.UnknownHostException

/**
 * This class implements the exception handler for the app.
 */
class AppExceptionHandler(i18N: SweetApplication.I18N, issueAnalyzer: SweetIssueAnalyzer.DefaultIssueAnalyzer) :
    ExceptionHandlers.DefaultExceptionHandler(i18N, issueAnalyzer) {

    @StringRes
    override fun onException(isBusinessIssue: Boolean, throwable: Throwable): Int {
        // isBusinessIssue does not affect the message. An UnknownHostException gets the "can not
        // retrieve data" string, and every other throwable gets unavailableService.
        return when (throwable) {
            is UnknownHostException -> R.string.tyne_error_oops_we_can_not_retrieve_data
            else -> R.string.unavailableService
        }
    }

    override fun reportIssueIfNecessary(isBusinessIssue: Boolean, throwable: Throwable) {
        // Non-business issues return here and are never reported.
        if (!isBusinessIssue) return
        IssueReporter.getInstance().report(throwable)
    }
}
