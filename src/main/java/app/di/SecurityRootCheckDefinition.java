/*
 * Koin definition computing a Boolean from a RootCheckCoroutine given the scope's Context. Bound
 * as a singleton under the SECURITY_ROOT qualifier, it runs on first lookup and is then reused.
 */
package app.di;

import android.content.Context;

import core.RootCheckCoroutine;
import core.ServiceHolder;
import coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SecurityRootCheckDefinition extends Lambda implements Function2 {
    public final ServiceHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        Context context = (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        this.$holder.getClass();
        // The cast and the unboxing throw if the returned value is not a Boolean or is null.
        return ((Boolean) BuildersKt.r(new RootCheckCoroutine(context, null))).booleanValue();
    }

    public SecurityRootCheckDefinition(ServiceHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
