package app.observer;

import io.ktor.utils.io.ByteReadChannel;

/**
 * A copy of a call that shares the original request and reads its response from the given content.
 */
public final class ResponseObserverCall extends hi.a_2 {
    /**
     * The copy becomes the owner of its response, whose body is read from content and not from the
     * original call.
     */
    public ResponseObserverCall(gi.e_2 client, ByteReadChannel content, hi.a_2 originCall) {
        super(client);
        z = new DelegatingHttpRequest(this, originCall.c());
        A = new ObservedResponseData(this, content, originCall.e());
    }
}
