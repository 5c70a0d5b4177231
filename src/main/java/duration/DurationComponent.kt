package duration

import app.mapping.DurationUnitMapper
import kotlin.time.Duration

/**
 * The units a lifetime is shown in, largest first, with the codes of DurationUnitMapper (1 years
 * to 7 milliseconds). Years count as 365 days and months as 30 days.
 */
enum class DurationComponent(val code: Int) {
    YEARS(1),
    MONTHS(2),
    DAYS(3),
    HOURS(4),
    MINUTES(5),
    SECONDS(6),
    MILLISECONDS(7);

    val text: Int get() = DurationUnitMapper.getDurationUnitLabelRes(code)
}

/**
 * The whole duration expressed in the component's unit (as DurationConverter.convertToUnit).
 */
fun Duration.componentOf(component: DurationComponent): Long = when (component) {
    DurationComponent.YEARS -> inWholeDays / 365
    DurationComponent.MONTHS -> inWholeDays / 30
    DurationComponent.DAYS -> inWholeDays
    DurationComponent.HOURS -> inWholeHours
    DurationComponent.MINUTES -> inWholeMinutes
    DurationComponent.SECONDS -> inWholeSeconds
    DurationComponent.MILLISECONDS -> inWholeMilliseconds
}
