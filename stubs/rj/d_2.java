// Shim: kotlin.coroutines.Continuation under an obfuscated name; extends it, so its objects are real Continuations.
package rj;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
