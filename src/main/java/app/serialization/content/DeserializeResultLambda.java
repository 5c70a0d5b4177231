/*
 * Two-argument lambda whose answer is true when its first argument is non-null or channel.n()
 * returns true. create builds a fresh instance sharing the channel and stores that argument in
 * result; invoke runs that instance at once.
 */
package app.serialization.content;

import androidx.compose.ui.platform.g3_2;

import io.ktor.utils.io.n_2;

import nj.u_2;

import rj.d_2;

import coroutines.e_2;
import coroutines.i_2;

import yj.p_2;

@e_2(c = "io.ktor.serialization.ContentConverterKt$deserialize$result$2", f = "ContentConverter.kt", l = {}, m = "invokeSuspend")
public final class DeserializeResultLambda extends i_2 implements p_2 {
    public Object result;
    public final n_2 channel;

    public DeserializeResultLambda(n_2 channel, d_2<? super DeserializeResultLambda> continuation) {
        super(2, (d_2) continuation);
        this.channel = channel;
    }

    @Override
    public final d_2<u_2> create(Object obj, d_2<?> continuation) {
        DeserializeResultLambda deserializeresultlambda = new DeserializeResultLambda(channel, (d_2) continuation);
        // The field holds the first argument passed to create, not a computed result.
        deserializeresultlambda.result = obj;
        return (d_2<u_2>) (d_2) deserializeresultlambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so state never carries over between invocations.
        return ((DeserializeResultLambda) (Object) create(obj, (d_2) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g3_2.L(obj);
        // With a null first argument the answer rests on channel.n() alone; any non-null argument
        // gives true without calling it.
        return result != null || channel.n();
    }
}
