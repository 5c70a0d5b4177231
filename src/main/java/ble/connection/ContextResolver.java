package ble.connection;

import android.content.Context;

/** Resolves the {@link Context} from the component's own scope or from the Koin root scope. */
public final class ContextResolver extends zj.k_2 implements yj.a_2 {
  public final po.a_2 koinComponent;

  @Override
  public final Object invoke() {
    po.a_2 koinComponent = this.koinComponent;
    // A component with its own scope resolves the Context from it; any other component falls back
    // to the Koin root scope.
    return (koinComponent instanceof po.b_2 ? ((po.b_2) koinComponent).getScope() : koinComponent.getKoin().a.d)
        .a(null, zj.z_2.a(Context.class), null);
  }

  public ContextResolver(po.a_2 koinComponent) {
    super(0);
    this.koinComponent = koinComponent;
  }
}
