/*
 * An Exception subclass that takes an optional message and never a cause.
 */
package com.meltevik.sweetdiscover.error

public class CallException : Exception {

    public constructor() : super(null, null)

    public constructor(message: String?) : super(message, null)
}
