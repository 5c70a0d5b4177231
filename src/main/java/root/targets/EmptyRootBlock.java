/*
 * Function object taking a RootScope and returning Unit without changing it, shared as the single
 * INSTANCE.
 */
package root.targets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import zj.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default configuration block that does nothing.
public final class EmptyRootBlock extends Lambda implements Function1 {

    public static final EmptyRootBlock INSTANCE = new EmptyRootBlock();

    public EmptyRootBlock() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a RootScope, before the
        // check below runs.
        RootScope scope = (RootScope) obj;
        Intrinsics.f("$this$null", scope);
        return Unit.INSTANCE;
    }
}
