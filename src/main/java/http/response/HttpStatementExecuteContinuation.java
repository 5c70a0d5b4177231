/*
 * Continuation for the suspending execute method of HttpStatement: it keeps the result, label and
 * two saved locals across suspension points and, when resumed, calls execute again with itself.
 */
package http.response;

import io.ktor.client.statement.HttpStatement;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.client.statement.HttpStatement", f = "HttpStatement.kt", l = {47, 50, 52, 52}, m = "execute")
public final class HttpStatementExecuteContinuation<T> extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public final HttpStatement statement;

    public HttpStatementExecuteContinuation(HttpStatement statement, Continuation<? super HttpStatementExecuteContinuation> continuation) {
        super((Continuation) continuation);
        this.statement = statement;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit of label tells execute it is being resumed through this
        // continuation, so it goes on from the saved label and reads the stored result.
        this.label |= 0x80000000;
        return statement.execute(null, this);
    }
}
