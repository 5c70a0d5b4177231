/*
 * Maps a duration unit code to the string resource id of that unit's name, using the same codes as
 * DurationConverter.
 */
package app.mapping;

import com.hager.hagerpilot.R;

public final class DurationUnitMapper {

    // Unit codes run from 1 (years) to 7 (milliseconds).
    public static int getDurationUnitLabelRes(int unit) {
        // Each nesting level rules out one code, so code 3 passes two tests and returns the days
        // label. Any value outside 1 to 7 ends in throw null, a NullPointerException.
        if (unit != 1) {
            if (unit != 2) {
                if (unit != 3) {
                    if (unit != 4) {
                        if (unit != 5) {
                            if (unit != 6) {
                                if (unit == 7) {
                                    return R.string.tyne_string_milliseconds;
                                }
                                throw null;
                            }
                            return R.string.tyne_string_seconds;
                        }
                        return R.string.tyne_string_minutes;
                    }
                    return R.string.tyne_string_hours;
                }
                return R.string.tyne_string_days;
            }
            return R.string.tyne_string_months;
        }
        return R.string.tyne_string_years;
    }
}
