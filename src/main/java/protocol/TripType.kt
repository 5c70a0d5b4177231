package protocol

import app.coap.FirmwareApi.TripRecord
import app.coap.TripCauseHelper

/**
 * The cause of a trip. A TripRecord stores it as its code (TripCause: ordinal + 1), in this order.
 */
enum class TripType {
    NO_TRIP,
    AUTORESET_TRIP,
    EXTERNAL_RESET,
    DIAGNOSTIC_TRIP,
    GF_TRIP,
    OVER_VOLTAGE_TRIP,
    ARC_SERIE_TRIP,
    ARC_PARALLEL_TRIP,
}

/**
 * The trip's cause; null for a code outside the known causes.
 */
val TripRecord.type: TripType?
    get() = TripType.values().getOrNull(tripCause - 1)

/**
 * The name the cloud expects for a cause (TripEvent.tripCause).
 */
fun tripTypeName(type: TripType?): String = TripCauseHelper.describe(if (type != null) type.ordinal + 1 else 0)
