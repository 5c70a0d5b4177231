/*
 * Converts a duration into a whole count of one of seven units chosen by a numeric code, using
 * TimeConverter and then integer division for years and months.
 */
package app.mapping;

import kotlin.NoWhenBranchMatchedException;

import time.TimeConverter;
import time.TimeUnit2;

public final class DurationConverter {

    // Years and months are approximated as 365 and 30 days.
    public static long convertToUnit(long duration, int unit) {
        // Code 0 ends in NullPointerException from throw null, while codes above 7 or below 0
        // reach NoWhenBranchMatchedException.
        if (unit == 0) {
            throw null;
        }
        // Codes 1 to 7 become indexes 0 to 6, years to milliseconds. A 400-day duration with code
        // 2 gives 400 / 30 = 13, dropping the remainder.
        int unitIndex = unit - 1;
        if (unitIndex == 0) {
            return TimeConverter.toLong(duration, TimeUnit2.DAYS) / 365;
        }
        if (unitIndex == 1) {
            return TimeConverter.toLong(duration, TimeUnit2.DAYS) / 30;
        }
        if (unitIndex == 2) {
            return TimeConverter.toLong(duration, TimeUnit2.DAYS);
        }
        if (unitIndex == 3) {
            return TimeConverter.toLong(duration, TimeUnit2.HOURS);
        }
        if (unitIndex == 4) {
            return TimeConverter.toLong(duration, TimeUnit2.MINUTES);
        }
        if (unitIndex == 5) {
            return TimeConverter.toLong(duration, TimeUnit2.SECONDS);
        }
        if (unitIndex == 6) {
            return TimeConverter.toLong(duration, TimeUnit2.MILLISECONDS);
        }
        throw new NoWhenBranchMatchedException();
    }
}
