package ble.connection;

import java.util.function.Predicate;

/**
 * Adapts a DeviceAddressFilter to java.util.function.Predicate so it can drive removeIf. test
 * casts the function's result to Boolean and unboxes it.
 */
public final class ConnectionPredicate implements Predicate {

  public final yj.l_2 function;

  @Override
  public final boolean test(Object obj) {
    yj.l_2 function = this.function;
    zj.i_2.f("$tmp0", function);
    return ((Boolean) function.invoke(obj)).booleanValue();
  }

  public ConnectionPredicate(DeviceAddressFilter function) {
    this.function = function;
  }
}
