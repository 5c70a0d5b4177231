/*
 * One-argument function that gives a list to the update method of the
 * EditProtectedRoomsAppliancesFragment's adapter and returns Unit. The fragment is fixed at
 * construction.
 */
package app.protection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoomListUpdateLambda extends Lambda implements Function1 {
    public final EditProtectedRoomsAppliancesFragment this$0;

    public RoomListUpdateLambda(EditProtectedRoomsAppliancesFragment editProtectedRoomsAppliancesFragment) {
        super(1);
        this.this$0 = editProtectedRoomsAppliancesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The unchecked cast throws ClassCastException for a non-List argument.
        List list = (List) obj;
        int defaultIndex = EditProtectedRoomsAppliancesFragment.DEFAULT_INDEX;
        this.this$0.getAdapter().update(list);
        return Unit.INSTANCE;
    }
}
