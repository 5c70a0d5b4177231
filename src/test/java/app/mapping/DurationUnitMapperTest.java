/*
 * Checks that DurationUnitMapper's unit codes 1, 3 and 7 resolve to string resources that format
 * the count 2 as years, days and milliseconds.
 */
package app.mapping;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DurationUnitMapperTest {

    @Test
    public void unitCodesNameTheirPackagedLabels() {
        Context context = RuntimeEnvironment.getApplication();
        // Each label takes the count as its format argument, so 2 gives "2 years".
        assertEquals("2 years", context.getString(DurationUnitMapper.getDurationUnitLabelRes(1), 2));
        assertEquals("2 days", context.getString(DurationUnitMapper.getDurationUnitLabelRes(3), 2));
        assertEquals("2 milliseconds", context.getString(DurationUnitMapper.getDurationUnitLabelRes(7), 2));
    }
}
