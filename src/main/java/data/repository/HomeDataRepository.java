/*
 * Three static finders share one hn.a_2 built around the Koin Json. They differ only in the
 * element serializer wrapped by e_2 and dn.a_2.c. Each passes its input string to service.b and
 * substitutes oj.z_2.s for a null result.
 */
package data.repository;

import app.model.Appliance;
import app.model.Device;
import app.model.Room;

import gn.e_2;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.Json;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import zj.i_2;

/**
 * Decodes lists of appliances, devices and rooms from strings.
 */
public final class HomeDataRepository implements KoinComponent {
  /**
   * Assigned once in the static block, so it is ready before any finder runs.
   */
  public static final hn.a_2 service;
  public HomeDataRepository() {

  }
  public static List findAppliances(String appliances) {
    i_2.f("appliances", appliances);
    hn.a_2 service = HomeDataRepository.service;
    List list = service.b(dn.a_2.c(new e_2<>(Appliance.Companion.serializer())), appliances);
    return list == null ? oj.z_2.s : list;
  }
  public static List findDevices(String devices) {
    i_2.f("devices", devices);
    hn.a_2 service = HomeDataRepository.service;
    List list = service.b(dn.a_2.c(new e_2<>(Device.Companion.serializer())), devices);
    return list == null ? oj.z_2.s : list;
  }

  public static List findRooms(String rooms) {
    i_2.f("rooms", rooms);
    hn.a_2 service = HomeDataRepository.service;
    List list = service.b(dn.a_2.c(new e_2<>(Room.Companion.serializer())), rooms);
    return list == null ? oj.z_2.s : list;
  }

  @Override
  public final Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }
  static {
    // Koin must be started before this class is first touched. Because the class is final and not
    // a KoinScopeComponent, the root scope is the one used.
    HomeDataRepository component = new HomeDataRepository();
    // Uses the scope when the component is a KoinScopeComponent, otherwise the Koin root scope.
    service = new hn.a_2((Json) ((Object) component instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
        .get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
  }
}
