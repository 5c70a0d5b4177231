/*
 * Function object taking a MagiskScope and returning Unit without changing it, shared as the
 * single INSTANCE.
 */
package root.targets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import zj.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default configuration block that does nothing.
public final class EmptyMagiskBlock extends Lambda implements Function1 {

    public static final EmptyMagiskBlock INSTANCE = new EmptyMagiskBlock();

    public EmptyMagiskBlock() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a MagiskScope, before
        // the check below runs.
        MagiskScope scope = (MagiskScope) obj;
        Intrinsics.f("$this$null", scope);
        return Unit.INSTANCE;
    }
}
