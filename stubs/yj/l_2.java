// Shim: kotlin.jvm.functions.Function1 under an obfuscated name; extends it, so implementations are real Function1s.
package yj;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
