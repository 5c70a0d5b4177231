package com.meltevik.sweetpotato.exception

import android.content.Context
import java.io.IOException

/**
 * Tells a business issue (the app or its services went wrong) from a connectivity problem.
 */
interface SweetIssueAnalyzer {

    fun isBusinessIssue(throwable: Throwable): Boolean

    /**
     * Every error but an I/O (network) error is a business issue.
     */
    open class DefaultIssueAnalyzer(protected val context: Context) : SweetIssueAnalyzer {
        override fun isBusinessIssue(throwable: Throwable): Boolean = throwable !is IOException
    }
}
