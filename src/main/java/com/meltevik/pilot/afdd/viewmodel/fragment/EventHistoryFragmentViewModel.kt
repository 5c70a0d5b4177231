/*
 * Builds the event history list for one AFDD device, found by btAddress, and keeps that device's
 * trip and software records in sync with a remote service. Database flows derived from afdd feed a
 * combine that turns trips or software history into Groupie items, depending on the selected
 * EventType. eventItems forwards that list to the UI. It also re-uploads trip events each time
 * connectionStatus reports Connected. computeViewModel starts the software history download and
 * the trip upload. Each of these stores its Job so that a new start cancels the previous
 * collector.
 */
package com.meltevik.pilot.afdd.viewmodel.fragment

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.model.Software
import app.model.TripEvent as TripEventBody
import com.hager.hagerpilot.R
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetpotato.network.Connectivity
import status.ConnectionState
import duration.DurationComponent
import duration.componentOf
import app.entity.AfddSnapshot as AfddEntity
import app.entity.SoftwareEntity
import app.entity.TripEntity
import feedback.MessageItem
import feedback.NoConnectionItem
import history.CaptionItem
import model.EventHistoryItemModel as EventHistoryEntry
import app.afdd.EventHistoryItem
import java.text.DateFormat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import protocol.TripType
import protocol.tripTypeName
import protocol.type
import app.remote.TyneWsConfig
import text.ResourceText
import kotlin.time.DurationUnit
import kotlin.time.times
import kotlin.time.toDuration

class EventHistoryFragmentViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseTyneViewModel(application, savedStateHandle, dispatcher) {

    /**
     * Chooses which list events builds: Trip shows trip records and Update shows software
     * installations.
     */
    enum class EventType {
        Trip,
        Update
    }

    /**
     * Holds the running collector so that a restart or onCleared can cancel it, and only one
     * download runs at a time.
     */
    private var fetchSoftwareHistoryJob: Job? = null
    private var fetchTripEventsJob: Job? = null

    /**
     * Null rows are dropped and repeated equal snapshots are skipped, so downstream flows only
     * react to real changes. The upstream runs on dispatcher. Once catch handles an error, this
     * flow completes.
     */
    val afdd: Flow<AfddEntity> = afddDeviceDao.observeByAddress(btAddress)
        .filterNotNull()
        .conflate()
        .distinctUntilChanged()
        .flowOn(dispatcher)
        .catch { kp.a_2.a.e(it) }

    private val identifier: Flow<String> = afdd.map { it.afdd.identifier }
        .filterNotNull()
        .conflate()
        .distinctUntilChanged()
        .flowOn(dispatcher)
        .catch { kp.a_2.a.e(it) }

    private val trips: Flow<List<TripEntity>> = afdd.map { it.trips }
        .filterNotNull()
        .conflate()
        .distinctUntilChanged()
        .flowOn(dispatcher)
        .catch { kp.a_2.a.e(it) }

    private val softwareHistory: Flow<List<SoftwareEntity>> = afdd.map { it.softwareHistory }
        .filterNotNull()
        .conflate()
        .distinctUntilChanged()
        .flowOn(dispatcher)
        .catch { kp.a_2.a.e(it) }

    /**
     * A snapshot with no installation or installation id emits nothing here, so every combine that
     * uses installationId waits until an id exists.
     */
    private val installationId: Flow<Long> = afdd.map { it.installation?.installation?.installationId }
        .filterNotNull()
        .conflate()
        .distinctUntilChanged()
        .flowOn(dispatcher)
        .catch { kp.a_2.a.e(it) }

    // Id of the installation device that matches the current AFDD
    private val deviceId: Flow<String> = afdd.map { entity ->
        entity.installation?.installation?.devices?.firstOrNull { device ->
            device.deviceId == afddDeviceDao.lookupIdentifier(btAddress)
        }?.deviceId
    }
        .filterNotNull()
        .conflate()
        .distinctUntilChanged()
        .flowOn(dispatcher)
        .catch { kp.a_2.a.e(it) }

    /**
     * Starts on the Trip tab, and switchEvent changes it. Because it is part of the combine in
     * events, a change rebuilds the list at once.
     */
    val event: MutableStateFlow<EventType> = MutableStateFlow(EventType.Trip)

    /**
     * combine emits nothing until all five sources have emitted at least once. The
     * connectionStatus value is ignored, but any change to it still rebuilds the list.
     */
    private val events: LiveData<List<com.xwray.groupie.Group>> = combine(
        event,
        trips,
        softwareHistory,
        connectivity.asFlow().distinctUntilChanged(),
        connectionStatus.asFlow().distinctUntilChanged()
    ) { event, trips, softwareHistory, status, _ ->
        if (event == EventType.Trip) {
            // The Trip branch never looks at connectivity, so an empty trip list always shows the
            // no-trip message.
            if (trips.isNotEmpty()) {
                computeTripEvents(trips)
            } else {
                listOf<com.xwray.groupie.Group>(
                    MessageItem(ResourceText(R.string.tyne_event_history_status_no_trip))
                )
            }
        } else if (softwareHistory.isNotEmpty()) {
            computeSoftwareHistory(softwareHistory)
        } else if (status != Connectivity.Status.Available) {
            listOf<com.xwray.groupie.Group>(NoConnectionItem())
        } else {
            listOf<com.xwray.groupie.Group>(
                MessageItem(ResourceText(R.string.tyne_event_history_status_no_update))
            )
        }
    }
        .conflate()
        .distinctUntilChanged()
        .flowOn(dispatcher)
        .catch { kp.a_2.a.e(it) }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Starts with an empty list. Both sources are active only while eventItems has an active
     * observer.
     */
    val eventItems: MediatorLiveData<List<com.xwray.groupie.Group>> = MediatorLiveData<List<com.xwray.groupie.Group>>(emptyList()).apply {
        // Each move to Connected starts a new upload of the stored trips. sendTripEvents cancels
        // the previous upload job before starting a new one.
        addSource(connectionStatus) { status ->
            if (status == ConnectionState.Connected) {
                viewModelScope.launch(dispatcher) { sendTripEvents() }
            }
        }
        addSource(events) { value = it }
    }

    fun switchEvent(event: EventType) {
        this.event.value = event
    }

    private suspend fun insertSoftwareHistory(softwareHistory: List<Software>) {
        val btAddress = this.btAddress
        // The btAddress captured above is used for every entity. With no address, nothing is
        // saved.
        btAddress?.let { softwareDao.saveList(it, ArrayList(softwareHistory.map { software -> SoftwareEntity(btAddress, software) })) }
    }

    private fun fetchSoftwareHistory() {
        fetchSoftwareHistoryJob?.cancel()
        // Re-downloads whenever identifier, installationId or deviceId changes. The deviceId value
        // is unused, but the fetch waits until a matching device exists. The result is written to
        // softwareDao and does not go straight to the UI.
        fetchSoftwareHistoryJob = combine(identifier, installationId, deviceId) { identifier, installationId, _ ->
            insertSoftwareHistory(TyneWsConfig.getClient().getSoftwareHistory(installationId, identifier))
        }
            .conflate()
            .distinctUntilChanged()
            .flowOn(dispatcher)
            .catch {
                kp.a_2.a.f(it, "Failed to fetch software history")
                af.e_2.i().a(it)
            }
            .launchIn(viewModelScope)
    }

    private suspend fun sendTripEvents() {
        fetchTripEventsJob?.cancel()
        // Uploads the whole stored trip list again on every change of identifier, installationId
        // or trips. An empty list sends nothing.
        fetchTripEventsJob = combine(identifier, installationId, trips) { identifier, installationId, trips ->
            if (trips.isNotEmpty()) {
                TyneWsConfig.getClient().updateTripEvents(installationId, identifier, ArrayList(trips.map { entity ->
                    with(entity.trip) {
                        // Each TripEntity becomes a request body, with its type turned into a name
                        // by tripTypeName.
                        TripEventBody(
                            tripCounter,
                            tripTypeName(type),
                            timestamp,
                            fineTimestamp,
                            attachedData1,
                            attachedData2
                        )
                    }
                }))
            }
        }
            .conflate()
            .distinctUntilChanged()
            .flowOn(dispatcher)
            .catch {
                kp.a_2.a.f(it, "Failed to send trip events")
                af.e_2.i().a(it)
            }
            .launchIn(viewModelScope)
    }

    fun computeSoftwareHistory(softwareHistory: List<SoftwareEntity>): List<com.xwray.groupie.Group> {
        // sortedByDescending places entries with a null date last. Those entries show an empty date string.
        val items = softwareHistory.sortedByDescending { it.software.installationDate }
            .map { entity ->
                EventHistoryItem(
                    EventHistoryEntry(
                        getApplication<Application>().getString(R.string.tyne_label_update),
                        entity.software.installationDate?.let {
                            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(it)
                        } ?: "",
                        getFirmwareVersionInstalled(entity.software)
                    )
                )
            }
            .toList()
        // The caption goes below the newest-first entries. With no entries, the caller receives an
        // empty list and shows its own fallback message.
        return if (items.isNotEmpty()) {
            items + listOf(CaptionItem(R.string.caption_last_update_on_top))
        } else {
            emptyList()
        }
    }

    fun computeTripEvents(trips: List<TripEntity>): List<com.xwray.groupie.Group> {
        val items = trips
            .filter {
                // These three trip types are left out of the list and never get a label.
                it.trip.type != TripType.NO_TRIP &&
                    it.trip.type != TripType.AUTORESET_TRIP &&
                    it.trip.type != TripType.EXTERNAL_RESET
            }
            .map { entity ->
                val counter = getApplication<Application>().getString(
                    R.string.tyne_string_trip_counter_number,
                    entity.trip.tripCounter
                )
                val trip = entity.trip
                // Combines whole seconds with the fine millisecond part, so timestamp 3600 and
                // fineTimestamp 250 give one hour and 250 ms.
                val timestamp = trip.timestamp.toDuration(DurationUnit.SECONDS) +
                    trip.fineTimestamp.toDuration(DurationUnit.MILLISECONDS)
                val context: Context = getApplication<Application>()
                val label = when (trip.type) {
                    TripType.DIAGNOSTIC_TRIP -> context.getString(R.string.tyne_string_diagnostic_trip)
                    TripType.GF_TRIP -> context.getString(R.string.tyne_string_gf_trip)
                    TripType.OVER_VOLTAGE_TRIP -> context.getString(R.string.tyne_string_over_voltage_trip)
                    TripType.ARC_SERIE_TRIP -> context.getString(R.string.tyne_string_arc_serie_trip)
                    // Any other remaining type falls back to the error string.
                    TripType.ARC_PARALLEL_TRIP -> context.getString(R.string.tyne_string_arc_parallel_trip)
                    else -> context.getString(R.string.error)
                }

                // Shows the largest non-zero unit and the next smaller one
                val lastUnit = when {
                    timestamp.componentOf(DurationComponent.YEARS) != 0L -> DurationComponent.MONTHS
                    timestamp.componentOf(DurationComponent.MONTHS) != 0L -> DurationComponent.DAYS
                    timestamp.componentOf(DurationComponent.DAYS) != 0L -> DurationComponent.HOURS
                    timestamp.componentOf(DurationComponent.HOURS) != 0L -> DurationComponent.MINUTES
                    timestamp.componentOf(DurationComponent.MINUTES) != 0L -> DurationComponent.SECONDS
                    else -> DurationComponent.MILLISECONDS
                }
                // Builds the lifetime text by walking DurationComponent.values(). This relies on
                // those values being declared from largest to smallest unit, because each unit
                // reads what the larger units left over.
                val parts = ArrayList<String>()
                var remaining = timestamp
                for (unit in DurationComponent.values()) {
                    val component = remaining.componentOf(unit)
                    remaining -= when (unit) {
                        // Years are removed as 365 days and months as 30 days, so the smaller
                        // units only count the remainder.
                        DurationComponent.YEARS -> 365 * component.toDuration(DurationUnit.DAYS)
                        DurationComponent.MONTHS -> 30 * component.toDuration(DurationUnit.DAYS)
                        DurationComponent.DAYS -> component.toDuration(DurationUnit.DAYS)
                        DurationComponent.HOURS -> component.toDuration(DurationUnit.HOURS)
                        DurationComponent.MINUTES -> component.toDuration(DurationUnit.MINUTES)
                        DurationComponent.SECONDS -> component.toDuration(DurationUnit.SECONDS)
                        DurationComponent.MILLISECONDS -> component.toDuration(DurationUnit.MILLISECONDS)
                    }
                    // Zero components are skipped. If hours are nonzero and minutes are zero, the
                    // text shows only the hours.
                    if (component > 0L) {
                        parts.add(context.getString(unit.text, component))
                    }
                    if (unit == lastUnit) {
                        // A zero timestamp makes lastUnit MILLISECONDS and adds no parts, so this
                        // branch writes a single zero-milliseconds string.
                        if (parts.isEmpty()) {
                            parts.add(context.getString(unit.text, 0))
                        }
                        break
                    }
                }
                val lifetime = getApplication<Application>().getString(
                    R.string.tyne_string_lifetime_before_trip,
                    parts.joinToString(" ")
                )

                // Each row shows the trip type label, the counter text and the lifetime before the
                // trip.
                EventHistoryItem(EventHistoryEntry(label, counter, lifetime))
            }
        return if (items.isNotEmpty()) {
            items + listOf(CaptionItem(R.string.tyne_caption_last_16_trips))
        } else {
            emptyList()
        }
    }

    /**
     * Starts both network collectors. Each one cancels its earlier job, so repeated calls do not
     * stack collectors.
     */
    override suspend fun computeViewModel() {
        fetchSoftwareHistory()
        sendTripEvents()
    }

    fun getFirmwareVersionInstalled(software: Software): String {
        val softwareVersion = software.version
        val softwareCrc = software.variant
        // Both values present give "version - variant". A missing or empty version gives the
        // placeholder string even when a variant exists. A version without a variant is shown
        // alone.
        val firmwareInstalled =
            if (!softwareVersion.isNullOrEmpty() && !softwareCrc.isNullOrEmpty()) {
                "$softwareVersion - $softwareCrc"
            } else if (softwareVersion.isNullOrEmpty()) {
                getApplication<Application>().getString(R.string.tyne_string___)
            } else {
                softwareVersion
            }
        return getApplication<Application>().getString(
            R.string.string_placeholder_firmware_version_installed,
            firmwareInstalled
        )
    }

    override fun onCleared() {
        super.onCleared()

        // Stops the download and upload collectors when the ViewModel is cleared.
        fetchSoftwareHistoryJob?.cancel()
        fetchTripEventsJob?.cancel()
    }
}
