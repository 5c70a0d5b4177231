/*
 * Single-argument function that casts its input to a Connection and returns i_2.a applied to that
 * connection's address and expectedAddress.
 */
package app.predicates;

import ble.connection.Connection;

import yj.l_2;

import zj.i_2;
import zj.k_2;

public final class PropertyEqualsPredicate extends k_2 implements l_2 {

  public final String expectedAddress;

  public PropertyEqualsPredicate(String expectedAddress) {
    super(1);
    this.expectedAddress = expectedAddress;
  }

  @Override
  public final Object invoke(Object item) {
    return i_2.a(((Connection) item).address, expectedAddress);
  }

}
