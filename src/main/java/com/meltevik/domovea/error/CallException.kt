/*
 * An exception carrying an optional message and an integer errorCode, 0 when unset, and never a
 * cause.
 */
package com.meltevik.domovea.error

class CallException(
    message: String? = null,
    val errorCode: Int = 0
) : Exception(
        message, null
    )
