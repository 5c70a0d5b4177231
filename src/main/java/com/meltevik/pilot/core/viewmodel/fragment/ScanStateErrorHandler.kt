/*
 * Passes the throwable to a_2.a.e, accepting a collector of any element type.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import kotlinx.coroutines.flow.FlowCollector
import kp.a_2

internal class ScanStateErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<*>, error: Throwable
    ) = a_2.a.e(error)

}
