/*
 * Function object taking an XposedScope and returning Unit without changing it, shared as the
 * single INSTANCE.
 */
package root.targets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import zj.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default configuration block that does nothing.
public final class EmptyXposedBlock extends Lambda implements Function1 {

    public static final EmptyXposedBlock INSTANCE = new EmptyXposedBlock();

    public EmptyXposedBlock() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not an XposedScope, before
        // the check below runs.
        XposedScope scope = (XposedScope) obj;
        Intrinsics.f("$this$null", scope);
        return Unit.INSTANCE;
    }
}
