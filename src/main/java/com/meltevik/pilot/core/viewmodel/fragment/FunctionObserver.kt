/*
 * Wraps a lambda as an androidx Observer that forwards every change to it, and as a
 * FunctionAdapter so that equality follows the wrapped lambda.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Sugar implementation for [Observer].
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Two wrappers around the same lambda compare equal, so removing an observer by an equal
     * wrapper can match.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    /**
     * Hashes only function, staying consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()

}
