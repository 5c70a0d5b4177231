/*
 * Logs the given failure through Logger2 without rethrowing it.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import logging.Logger2

suspend fun ErrorsLogger(failure: Throwable) {
    Logger2.e(failure)
}
