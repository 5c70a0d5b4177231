/*
 * Function0 that resolves the Android Context from Koin for the component it wraps: from that
 * component's own scope if it is a KoinScopeComponent, otherwise from the root scope of its Koin.
 * ActivityIntents wraps it in a Lazy, which runs the lookup at its first getValue, such as in the
 * first ActivityTarget constructor.
 */
package app.pilot.account;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ActivityContextLookup extends Lambda implements Function0 {
    public final KoinComponent $this_inject;

    public ActivityContextLookup(ActivityIntents intents) {
        super(0);
        this.$this_inject = intents;
    }

    @Override // functions.Function0
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        if (!(koinComponent instanceof KoinScopeComponent)) {
            return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        }
        return ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }
}
