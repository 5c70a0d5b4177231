package ble.connection;

import android.content.Context;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

/** Resolves the {@link Context} from the component's own scope or from the Koin root scope. */
public final class ContextResolver extends zj.k_2 implements yj.a_2 {
  public final KoinComponent koinComponent;

  @Override
  public final Object invoke() {
    KoinComponent koinComponent = this.koinComponent;
    // A component with its own scope resolves the Context from it; any other component falls back
    // to the Koin root scope.
    return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope())
        .get(zj.z_2.a(Context.class), null, null);
  }

  public ContextResolver(KoinComponent koinComponent) {
    super(0);
    this.koinComponent = koinComponent;
  }
}
