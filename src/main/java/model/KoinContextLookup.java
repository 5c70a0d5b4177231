/*
 * Zero-argument function that resolves an Android Context from Koin for the component it was built
 * with. It uses that component's own scope when it has one and otherwise the root scope of its
 * Koin instance, and it is meant to run lazily after the container is set up.
 */
package model;

import android.content.Context;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinContextLookup extends Lambda implements Function0 {
    public final KoinComponent $this_inject;

    public KoinContextLookup(KoinComponent koinComponent) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.$this_inject = koinComponent;
    }

    @Override // functions.Function0
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        // Scoped components resolve from their own scope first; with no qualifier and no
        // parameters, the default Context definition is looked up.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }
}
