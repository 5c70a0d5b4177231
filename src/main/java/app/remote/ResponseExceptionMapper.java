package app.remote;

import androidx.compose.ui.platform.g3_2;
import bj.s_2;
import com.meltevik.tyne.error.TyneException;
import io.ktor.client.plugins.ClientRequestException;
import io.ktor.client.plugins.RedirectResponseException;
import io.ktor.client.plugins.ResponseException;
import io.ktor.client.plugins.ServerResponseException;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.meltevik.tyne.ws.TyneWS$provideHttpResponseValidator$1$1", f = "TyneWS.kt", l = {}, m = "invokeSuspend")
public final class ResponseExceptionMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable cause;

    public ResponseExceptionMapper(Continuation<? super ResponseExceptionMapper> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        try {
            g3_2.L(obj);
            Throwable responseException = this.cause;
            // A client error whose headers pass f() is reported as an authentication failure. It
            // carries the WWW-Authenticate value, and String.valueOf turns a null lookup into the
            // text "null".
            if (responseException instanceof ClientRequestException) {
                ResponseException clientException = (ClientRequestException) responseException;
                s_2 headers = clientException.s.a();
                List<String> list = vi.q_2.a;
                if (headers.f()) {
                    throw new TyneException.AuthenticationException(String.valueOf(clientException.s.a().d("WWW-Authenticate")));
                }
            }
            // Redirect, client and server errors all become a CallException carrying the
            // response's status value. A client error takes this path only when it was not
            // reported as an authentication failure.
            if (responseException instanceof RedirectResponseException) {
                i = ((RedirectResponseException) this.cause).s.g().a;
            } else if (responseException instanceof ClientRequestException) {
                i = ((ClientRequestException) responseException).s.g().a;
            } else {
                if (!(responseException instanceof ServerResponseException)) {
                    // Any other throwable is rethrown unchanged, so failures without a response
                    // keep their own type.
                    throw this.cause;
                }
                i = ((ServerResponseException) responseException).s.g().a;
            }
            Throwable responseException2 = this.cause;
            zj.i_2.f("cause", responseException2);
            throw new TyneException.CallException(responseException2, i);
        } catch (Throwable thrown) {
            // Everything thrown above, including the new TyneExceptions, passes through unchanged.
            // rethrow only lets checked throwables escape without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        ri.b_2 request = (ri.b_2) obj2;
        Continuation<? super Unit> continuation = (Continuation) obj3;
        ResponseExceptionMapper responseExceptionMapper = new ResponseExceptionMapper(continuation);
        responseExceptionMapper.cause = th;
        responseExceptionMapper.invokeSuspend(Unit.INSTANCE);
        // invokeSuspend always throws, so this line is never reached.
        throw null;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
