// Shim: kotlin.jvm.functions.Function2 under an obfuscated name; extends it, so implementations are real Function2s.
package yj;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
