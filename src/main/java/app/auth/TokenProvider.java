package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/** Supplies the access token sent in the Authorization header.
 */
public interface TokenProvider {

  /** Returns the current access token.
   */
  String getAccessToken();

  /** Refreshes the access token.
   */
  Object refreshAccessToken(Continuation<? super Unit> completion);
}
