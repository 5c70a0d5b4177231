/*
 * Holds the suspended state of r.e (type info, channel, resumed value and label). invokeSuspend
 * records the value, sets the sign bit of label, and calls r.e again with four nulls and itself,
 * so r.e must read its state from this object.
 */
package app.serialization.content;

import androidx.activity.r;

import gj.a_2;

import io.ktor.utils.io.n_2;

import rj.d_2;

import coroutines.c_2;
import coroutines.e_2;

@e_2(c = "io.ktor.serialization.ContentConverterKt", f = "ContentConverter.kt", l = {124}, m = "deserialize")
public final class DeserializeContinuation extends c_2 {
    public a_2 typeInfo;
    public n_2 channel;
    public Object result;
    public int label;

    public DeserializeContinuation(d_2<? super DeserializeContinuation> continuation) {
        super((d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return r.e(null, null, null, null, this);
    }
}
