/*
 * A shared one-argument function that casts its argument to BuilderScope, passes it to a check and
 * returns Unit, leaving the scope unchanged; it acts as an empty block.
 */
package security.detection;

import nj.Unit;
import kotlin.jvm.functions.Function1;
import zj.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpBuilderBlock extends Lambda implements Function1 {

    public static final NoOpBuilderBlock INSTANCE = new NoOpBuilderBlock();

    public NoOpBuilderBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a BuilderScope fails this cast with a ClassCastException.
        BuilderScope builderScope = (BuilderScope) obj;
        Intrinsics.f("$this$null", builderScope);
        return Unit.a;
    }
}
