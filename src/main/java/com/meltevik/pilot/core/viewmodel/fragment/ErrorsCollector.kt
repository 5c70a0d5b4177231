/*
 * Emits a single empty list into the receiving flow collector and does nothing else.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<Any>>.ErrorsCollector() {
    emit(ArrayList())
}
