/*
 * Function object taking a BusyboxScope and returning Unit without changing it, shared as the
 * single INSTANCE.
 */
package root.targets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import zj.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default configuration block that does nothing.
public final class EmptyBusyboxBlock extends Lambda implements Function1 {

    public static final EmptyBusyboxBlock INSTANCE = new EmptyBusyboxBlock();

    public EmptyBusyboxBlock() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a BusyboxScope, before
        // the check below runs.
        BusyboxScope scope = (BusyboxScope) obj;
        Intrinsics.f("$this$null", scope);
        return Unit.INSTANCE;
    }
}
