package app.di;

import core.ServiceHolder;
import discovery.GatewayDiscover;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Bound as GatewayDiscover2 with factory kind, so each request gets a new GatewayDiscover. Its
 * inputs are ignored.
 */
public final class ClientFactoryDefinition extends Lambda implements Function2 {
    public final ServiceHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        this.$holder.getClass();
        return new GatewayDiscover();
    }

    public ClientFactoryDefinition(ServiceHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
