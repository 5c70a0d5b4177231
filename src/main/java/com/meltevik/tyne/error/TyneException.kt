package com.meltevik.tyne.error

/**
 * Tyne base exception class.
 *
 * @param message The detail message string.
 * @param cause The cause of the exception.
 */
abstract class TyneException(message: String?, cause: Throwable?) : Exception(message, cause) {

    /**
     * Passes a null message, so the text comes from the cause and statusCode; statusCode 0 when
     * none is given.
     */
    class CallException(cause: Throwable? = null, val statusCode: Int = 0) : TyneException(null, cause) {
        override fun toString(): String {
            return if (message != null) {
                "$cause\n$message\n$statusCode"
            } else {
                "$cause\n$statusCode"
            }
        }
    }

    /**
     * toString yields only the message, without the class name.
     */
    class AuthenticationException(message: String) : TyneException(message, null) {
        override fun toString(): String {
            return message.toString()
        }
    }

}
