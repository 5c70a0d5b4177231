/*
 * Holds the suspended state of a getSoftwareVersion call on a TjaWebServiceCaller: the value it
 * resumes with, a label for where it stopped, and the caller it re-enters.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.sweetdiscover.ws.TJAWebServiceCaller", f = "TJAWebServiceCaller.kt", l = {237}, m = "globalSoftwareVersionGuest")
public final class GlobalVersionGuestContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public TjaWebServiceCaller savedCaller;
  public final TjaWebServiceCaller caller;

  // completion goes to the superclass as the continuation to resume once this one finishes.
  public GlobalVersionGuestContinuation(TjaWebServiceCaller caller, Continuation<? super GlobalVersionGuestContinuation> completion) {
    super((Continuation) completion);
    this.caller = caller;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Stores the resume value; the OR below sets only the top bit of label and leaves its lower
    // bits unchanged.
    this.result = result;
    // Flags the continuation as resumed before re-entering the suspended call.
    this.label |= 0x80000000;
    return caller.getSoftwareVersion(null, this);
  }
}
