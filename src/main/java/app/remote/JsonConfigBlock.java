package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JsonConfigBlock extends Lambda implements Function1 {
    public static final JsonConfigBlock INSTANCE = new JsonConfigBlock();

    public JsonConfigBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        hn.d_2 jsonBuilder = (hn.d_2) obj;
        zj.i_2.f("$this$Json", jsonBuilder);
        // Sets four builder flags true and b false. ContentNegotiationBlock uses this block to
        // build its JSON format.
        jsonBuilder.d = true;
        jsonBuilder.f = true;
        jsonBuilder.b = false;
        jsonBuilder.c = true;
        jsonBuilder.h = true;
        return Unit.INSTANCE;
    }
}
