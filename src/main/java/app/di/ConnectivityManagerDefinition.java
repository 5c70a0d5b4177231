/*
 * Koin invokes this with the Scope as receiver and ignores the parameters; it fetches the Context
 * bound in that scope, so get throws when none is defined.
 */
package app.di;

import android.content.Context;
import android.net.ConnectivityManager;

import core.ServiceHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Takes the ConnectivityManager from the scope's Context. Registered as a single.
 */
public final class ConnectivityManagerDefinition extends Lambda implements Function2 {
    public final ServiceHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        Context context = (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        this.$holder.getClass();
        // getSystemService gives null when this service is unavailable.
        return context.getSystemService(ConnectivityManager.class);
    }

    public ConnectivityManagerDefinition(ServiceHolder $holder2) {
        // Arity 2 matches Function2: the scope and the definition parameters.
        super(2);
        this.$holder = $holder2;
    }
}
