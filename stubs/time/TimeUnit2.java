// Stands in for kotlin.time.DurationUnit under a cut-off name: the units the duration converter reads.
package time;

import kotlin.time.DurationUnit;

public final class TimeUnit2 {
    public static final DurationUnit DAYS = DurationUnit.DAYS;
    public static final DurationUnit HOURS = DurationUnit.HOURS;
    public static final DurationUnit MINUTES = DurationUnit.MINUTES;
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;
    public static final DurationUnit MILLISECONDS = DurationUnit.MILLISECONDS;

    private TimeUnit2() {
    }
}
