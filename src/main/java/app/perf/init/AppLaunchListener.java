package app.perf.init;

public final class AppLaunchListener implements tc.a_2.a_3 {

  /**
   * The values are discarded; both lookups run only for their side effects.
   */
  @Override
  public final void a() {
    // Touches the class and looks the component up so that it gets created
    xc.a_2 logger = sc.d_2.g;
    sc.d_2 perfMonitor = ya.e_2.c().b(sc.d_2.class);
  }
}
