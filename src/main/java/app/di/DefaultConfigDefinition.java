/*
 * Koin definition returning ConfigFactory.create(ConfigSource.INSTANCE). It is bound as a
 * DefaultConfig singleton, so it runs on first lookup and the result is reused. The receiver and
 * parameters are ignored.
 */
package app.di;

import config.ConfigFactory;
import core.ConfigSource;
import core.ServiceHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DefaultConfigDefinition extends Lambda implements Function2 {
    public final ServiceHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        this.$holder.getClass();
        return ConfigFactory.create(ConfigSource.INSTANCE);
    }

    public DefaultConfigDefinition(ServiceHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
