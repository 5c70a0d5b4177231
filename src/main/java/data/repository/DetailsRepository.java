/*
 * Decodes a string into a list through an hn.a_2 built around the Koin-provided Json, returning
 * oj.z_2.s when the decode yields null.
 */
package data.repository;

import gn.d2_2;
import gn.e_2;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.Json;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import zj.i_2;

public final class DetailsRepository implements KoinComponent {
  public static final hn.a_2 service;
  public DetailsRepository() {

  }
  public static List findDetails(String details) {
    i_2.f("details", details);
    hn.a_2 service2 = service;
    List list = service2.b(dn.a_2.c(new e_2<>(d2_2.a)), details);
    return list == null ? oj.z_2.s : list;
  }

  @Override
  public final Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }
  static {
    // Runs when the class is first used, so Koin must already be started by then. The class is
    // final and not a KoinScopeComponent, so the root-scope branch is the one taken.
    DetailsRepository component = new DetailsRepository();
    // Resolved once at class load, from the component's scope if it is a KoinScopeComponent, otherwise from
    // the Koin root scope.
    service = new hn.a_2((Json) ((Object) component instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
        .get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
  }
}
