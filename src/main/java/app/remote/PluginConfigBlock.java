package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PluginConfigBlock extends Lambda implements Function1 {
    public static final PluginConfigBlock INSTANCE = new PluginConfigBlock();

    public PluginConfigBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        qi.d_2.a_2 config = (qi.d_2.a_2) obj;
        zj.i_2.f("$this$install", config);
        // A new ResponseHandler with no parent continuation is set each time the block runs.
        config.a = new ResponseHandler(null);
        return Unit.INSTANCE;
    }
}
