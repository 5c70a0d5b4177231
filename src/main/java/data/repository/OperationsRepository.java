/*
 * Decodes an Operation list from a string with the Koin-provided Json via hn.a_2, giving oj.z_2.s
 * when the decode yields null.
 */
package data.repository;

import gn.e_2;

import java.util.List;

import rollout.bo.Operation;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.Json;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import zj.i_2;

public final class OperationsRepository implements KoinComponent {
  public static final hn.a_2 service;
  public OperationsRepository() {

  }
  public static List findOperations(String operations) {
    i_2.f("operations", operations);
    hn.a_2 service = OperationsRepository.service;
    List list = service.b(dn.a_2.c(new e_2<>(Operation.Companion.serializer())), operations);
    return list == null ? oj.z_2.s : list;
  }

  @Override
  public final Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }
  static {
    // Fetches Json from Koin when the class first loads, so Koin must be running by then. The
    // class is final and not a KoinScopeComponent, so the root scope supplies it.
    OperationsRepository component = new OperationsRepository();
    service = new hn.a_2((Json) ((Object) component instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
        .get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
  }
}
