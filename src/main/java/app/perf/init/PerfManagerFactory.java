/*
 * Builds a new sc.d_2 each time get() is called, pulling its seven dependencies from the providers
 * held in its fields. The constructor takes concrete provider types and stores them as mj.a_2
 * providers. The factory keeps no instance of its own, so every call asks each provider once.
 */
package app.perf.init;

import com.google.android.gms.internal.measurement.g5_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerfManagerFactory implements mj.a_2 {

  public final mj.a_2<ya.e_2> appProvider;
  public final mj.a_2<kc.b_2<hd.g_2>> transportProvider;
  public final mj.a_2<lc.f_2> settingsProvider;
  public final mj.a_2<kc.b_2<x6.g_2>> gaugeTransportProvider;
  public final mj.a_2<RemoteConfigManager> remoteConfigManagerProvider;
  public final mj.a_2<uc.a_2> configResolverProvider;
  public final mj.a_2<SessionManager> sessionManagerProvider;

  public PerfManagerFactory(
    g5_2 appProvider,
    g0.e_2 transportProvider,
    f0.t1_2 settingsProvider,
    i0.d_2 gaugeTransportProvider,
    ia.o_2 remoteConfigManagerProvider,
    n8.k_2 configResolverProvider,
    r4.u_2 sessionManagerProvider
  ) {
    this.appProvider = appProvider;
    this.transportProvider = transportProvider;
    this.settingsProvider = settingsProvider;
    this.gaugeTransportProvider = gaugeTransportProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.configResolverProvider = configResolverProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public final Object get() {
    return new sc.d_2(
      appProvider.get(),
      transportProvider.get(),
      settingsProvider.get(),
      gaugeTransportProvider.get(),
      remoteConfigManagerProvider.get(),
      configResolverProvider.get(),
      sessionManagerProvider.get()
    );
  }

}
