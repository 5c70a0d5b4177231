package com.meltevik.sweetpotato.exception

import androidx.annotation.StringRes

/**
 * Turns an error into the message shown for it, and reports it where needed.
 */
interface SweetExceptionHandler {

    @StringRes
    fun onException(isBusinessIssue: Boolean, throwable: Throwable): Int

    fun reportIssueIfNecessary(isBusinessIssue: Boolean, throwable: Throwable)

    /**
     * Reports [throwable] if necessary and gives its message.
     */
    @StringRes
    fun handle(throwable: Throwable): Int
}
