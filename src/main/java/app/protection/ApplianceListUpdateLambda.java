/*
 * Kotlin one-argument function that takes a list and hands it to the update method of the
 * EventHistoryFragment's adapter, then returns Unit. The fragment is fixed at construction.
 */
package app.protection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplianceListUpdateLambda extends Lambda implements Function1 {
    public final EventHistoryFragment this$0;

    public ApplianceListUpdateLambda(EventHistoryFragment eventHistoryFragment) {
        super(1);
        this.this$0 = eventHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast is unchecked, so a non-List argument throws ClassCastException before the
        // adapter is touched.
        List list = (List) obj;
        int defaultIndex = EventHistoryFragment.DEFAULT_INDEX;
        this.this$0.getAdapter().update(list);
        return Unit.INSTANCE;
    }
}
