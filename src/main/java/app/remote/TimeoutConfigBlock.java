/*
 * Sets the HttpTimeout limits for the client: the whole request, opening the connection and each
 * wait for socket data all have a bound. For example, a server that sends nothing for more than 15
 * seconds makes the call fail with a timeout.
 */
package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.ktor.client.plugins.HttpTimeout;

public final class TimeoutConfigBlock extends Lambda implements Function1 {
    public static final TimeoutConfigBlock INSTANCE = new TimeoutConfigBlock();

    public TimeoutConfigBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HttpTimeout.HttpTimeoutCapabilityConfiguration config = (HttpTimeout.HttpTimeoutCapabilityConfiguration) obj;
        zj.i_2.f("$this$install", config);
        // The request, connect and socket timeouts share one 15000 ms value.
        Long l = 15000L;
        config.setRequestTimeoutMillis(l);
        config.setConnectTimeoutMillis(l);
        config.setSocketTimeoutMillis(l);
        return Unit.INSTANCE;
    }
}
