package ble.connection;

import java.util.function.Predicate;

/**
 * Adapts a DeviceAddressMatcher to java.util.function.Predicate. test casts the invoked result to
 * Boolean and unboxes it.
 */
public final class FunctionPredicate implements Predicate {

  public final yj.l_2 function;

  @Override
  public final boolean test(Object obj) {
    yj.l_2 function = this.function;
    zj.i_2.f("$tmp0", function);
    return ((Boolean) function.invoke(obj)).booleanValue();
  }

  public FunctionPredicate(DeviceAddressMatcher function) {
    this.function = function;
  }
}
