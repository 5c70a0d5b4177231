package data.repository;

import gn.e_2;

import java.util.List;

import rollout.bo.Operation;

import zj.i_2;
import zj.z_2;

public final class OperationsRepository implements po.a_2 {
  public static final hn.a_2 service;
  public OperationsRepository() {

  }
  public static List findOperations(String operations) {
    i_2.f("operations", operations);
    hn.a_2 service = OperationsRepository.service;
    List list = service.b(dn.a_2.c(new e_2<>(Operation.Companion.serializer())), operations);
    // A null decode result becomes oj.z_2.s, so callers never receive null.
    return list == null ? oj.z_2.s : list;
  }

  @Override
  public final oo.a_2 getKoin() {
    return po.a_2.a_3.a();
  }
  static {
    OperationsRepository component = new OperationsRepository();
    // Resolved once at class load; the constructor does nothing else.
    service = (hn.a_2) ((Object) component instanceof po.b_2 ? ((po.b_2) (Object) component).getScope() : component.getKoin().a.d)
        .a(null, z_2.a(hn.a_2.class), null);
  }
}
