package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.ktor.client.plugins.observer.ResponseObserver;

public final class PluginConfigBlock extends Lambda implements Function1 {
    public static final PluginConfigBlock INSTANCE = new PluginConfigBlock();

    public PluginConfigBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ResponseObserver.Config config = (ResponseObserver.Config) obj;
        zj.i_2.f("$this$install", config);
        // A new response handler with no parent continuation is set each time the block runs; it does
        // nothing with the response.
        config.onResponse((response, continuation) -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
