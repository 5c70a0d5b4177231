// Shim: an R8-merged helper class of kotlinx.coroutines builders: q(context, block) and r(block) = runBlocking.
package bj;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class d_2 {
    public static <T> T q(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }

    public static <T> T r(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }
}
