/*
 * A shared one-argument function that casts its argument to ReceiverScope, passes it to a check
 * and returns Unit, leaving the scope unchanged; it acts as an empty block.
 */
package security.detection;

import nj.Unit;
import kotlin.jvm.functions.Function1;
import zj.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpReceiverBlock extends Lambda implements Function1 {

    public static final NoOpReceiverBlock INSTANCE = new NoOpReceiverBlock();

    public NoOpReceiverBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a ReceiverScope fails this cast with a ClassCastException.
        ReceiverScope receiverScope = (ReceiverScope) obj;
        Intrinsics.f("$this$null", receiverScope);
        return Unit.a;
    }
}
