/*
 * Keeps the state of a suspended characteristic exchange on ConnectionManager across suspension:
 * three objects, a CompletableDeferred, its WriteCompletionCallback, a long and the step reached
 * in label. Resuming calls writeCharacteristicWithRetry again with this object.
 */
package ble.connection;

@tj.e_2(c = "com.meltevik.ble.connection.ConnectionManager", f = "ConnectionManager.kt", l = {551, 560}, m = "getCharacteristicWithoutResponse")
public final class CharacteristicWithoutResponseContinuation extends tj.c_2 {

  public Object L$0;
  public Object L$1;
  public Object L$2;
  public kotlinx.coroutines.CompletableDeferred L$3;
  public WriteCompletionCallback L$4;
  public long J$0;
  public int label;
  public final ConnectionManager manager;
  public Object result;

  public CharacteristicWithoutResponseContinuation(ConnectionManager connectionManager, rj.d_2<? super CharacteristicWithoutResponseContinuation> continuation) {
    super((rj.d_2) continuation);
    this.manager = connectionManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit of label marks resumption, so the method continues from the saved step.
    this.label |= Integer.MIN_VALUE;
    return this.manager.writeCharacteristicWithRetry(null, null, null, 0L, this);
  }
}
