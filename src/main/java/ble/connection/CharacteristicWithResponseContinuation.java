/*
 * Keeps the state of a suspended characteristic exchange on ConnectionManager across suspension: a
 * GATT client, a string, an object, the callback, a long and the step reached in label. When it
 * resumes, invokeSuspend stores the result and calls manager.writeCharacteristic again with this
 * object.
 */
package ble.connection;

import ble.gatt.GattClient;

@tj.e_2(
    c = "com.meltevik.ble.connection.ConnectionManager",
    f = "ConnectionManager.kt",
    l = {483, 491},
    m = "getCharacteristicWithResponse")
public final class CharacteristicWithResponseContinuation extends tj.c_2 {

  public GattClient L$0;
  public String L$1;
  public Object L$2;
  public CharacteristicGattCallback L$3;
  public long J$0;
  public int label;
  public final ConnectionManager manager;
  public Object result;

  public CharacteristicWithResponseContinuation(ConnectionManager
                                                    connectionManager,
      rj.d_2<? super CharacteristicWithResponseContinuation> continuation) {
    super((rj.d_2) continuation);
    this.manager = connectionManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of label marks this as a resumption, so the called method treats the
    // object as its own continuation.
    this.label |= Integer.MIN_VALUE;
    return this.manager.writeCharacteristic(null, null, null, 0L, this);
  }
}
