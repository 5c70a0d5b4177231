// Shim: kotlin.jvm.internal.Lambda under an obfuscated name; a subclass, so its subclasses are real Lambdas.
package zj;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
