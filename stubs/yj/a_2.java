// Shim: kotlin.jvm.functions.Function0 under an obfuscated name; extends it, so implementations are real Function0s.
package yj;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
