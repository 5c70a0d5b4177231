/*
 * Fetches trip events through the view model for its btAddress, and does nothing while that
 * address is null.
 */
package com.meltevik.pilot.afdd.viewmodel.fragment

class EventHistoryTripEventsCoroutine(private val model: EventHistoryFragmentViewModel) {
	suspend operator fun invoke() {
		val btAddress = model.btAddress
		if (btAddress != null) {
			model.fetchTripEvents(btAddress)
		}
	}
}
